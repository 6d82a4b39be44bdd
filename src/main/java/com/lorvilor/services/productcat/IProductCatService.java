/*
 * Contract for listing the child categories of a parent and for reading one category by id.
 */
package com.lorvilor.services.productcat;

import com.lorvilor.common.bo.product.ProductCat;

import java.util.List;

public interface IProductCatService {

	List<ProductCat> getPrdCatsByParentId(long parentId);

	ProductCat getProductCatById(Long id);
}
