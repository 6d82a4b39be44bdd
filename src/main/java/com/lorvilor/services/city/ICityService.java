/*
 * Contract for listing the cities flagged as supported.
 */
package com.lorvilor.services.city;

import com.lorvilor.common.bo.system.City;

import java.util.List;

public interface ICityService {

	List<City> queryCitiesForSupport();
}
