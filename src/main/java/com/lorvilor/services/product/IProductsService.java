/*
 * Contract for paging products by category code with a sort choice, reading one product by id, and
 * searching names by keyword.
 */
package com.lorvilor.services.product;

import com.lorvilor.common.bo.product.Products;

import java.util.List;

public interface IProductsService {

	List<Products> findByCatCode(String catCode, int start, int limit, int sort);

	Products getById(Long id);

	List<Products> getProductByKeyword(String kwd, int start, int limit);
}
