/*
 * Looks up how much stock a product has in one city.
 */
package com.lorvilor.services.stock;

public interface IStockService {

	int getStockByPCodeAndCCode(String prdCode, int cityCode);
}
