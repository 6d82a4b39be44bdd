/*
 * Contract for listing the advert configurations of one numeric type.
 */
package com.lorvilor.services.ad;

import com.lorvilor.common.bo.ad.AdvConfig;

import java.util.List;

public interface IAdService {

	List<AdvConfig> queryByType(int type);
}
