/*
 * Serves the mobile web-service calls by looking up a named service bean from ServerBeanFactory on
 * each call, fetching domain objects and copying selected fields into small transfer objects. The
 * caller is identified by access token: getCurrentUser turns the token into the account string
 * stored at login and loads the User by mail or telephone, and isCurrentUser compares that user's
 * id with the id the caller passed. Calls on a user's own data check this first and answer a
 * failed check with an empty list, an empty object, null or a failed OperateResult instead of
 * throwing. A token only resolves after SecurityServiceImpl.login has stored it.
 */
package com.lorvilor.apex.ossworks.ws.impl;

import com.base.ServerBeanFactory;
import com.base.log.LogUtil;
import com.lorvilor.apex.ossworks.ws.AccessTokenRepository;
import com.lorvilor.apex.ossworks.ws.CommonlIntface;
import com.lorvilor.apex.ossworks.ws.model.AdvObject;
import com.lorvilor.apex.ossworks.ws.model.CartObj;
import com.lorvilor.apex.ossworks.ws.model.CityObject;
import com.lorvilor.apex.ossworks.ws.model.FavObject;
import com.lorvilor.apex.ossworks.ws.model.OperateResult;
import com.lorvilor.apex.ossworks.ws.model.OrderObject;
import com.lorvilor.apex.ossworks.ws.model.OrderPruduct;
import com.lorvilor.apex.ossworks.ws.model.PrdCat;
import com.lorvilor.apex.ossworks.ws.model.ProductObj;
import com.lorvilor.apex.ossworks.ws.model.Remark;
import com.lorvilor.common.bo.account.Address;
import com.lorvilor.common.bo.account.Favourite;
import com.lorvilor.common.bo.ad.AdvConfig;
import com.lorvilor.common.bo.comment.Comments;
import com.lorvilor.common.bo.order.Orders;
import com.lorvilor.common.bo.order.OrdersDetail;
import com.lorvilor.common.bo.product.ProductCat;
import com.lorvilor.common.bo.product.Products;
import com.lorvilor.common.bo.shopcart.ShopCart;
import com.lorvilor.common.bo.system.City;
import com.lorvilor.common.bo.user.User;
import com.lorvilor.services.account.IAccountService;
import com.lorvilor.services.ad.IAdService;
import com.lorvilor.services.city.ICityService;
import com.lorvilor.services.comment.ICommentsService;
import com.lorvilor.services.favourite.IFavouriteService;
import com.lorvilor.services.orders.IOrdersService;
import com.lorvilor.services.product.IProductsService;
import com.lorvilor.services.productcat.IProductCatService;
import com.lorvilor.services.security.ISecurityService;
import com.lorvilor.services.shopcart.IShopCartService;
import com.lorvilor.services.stock.IStockService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.impl.cookie.DateUtils;
import org.apache.log4j.Logger;

public class CommonlIntfaceImpl implements CommonlIntface {
	
	/**
	 * The logger is named after the interface, not this class, so its output is grouped under the
	 * interface name.
	 */
	private Logger logger=LogUtil.getLogger(CommonlIntface.class.getName());
	
	/**
	 * Logs the three arguments and returns a fixed success result without checking anything.
	 */
	@Override
	public OperateResult test(String apiKey, String code, int key) {
		logger.info(apiKey+"---"+key+"--"+code+"|| 测试接口成功！！！！！");
		return new OperateResult(true, "test info returned....");
	}

	/**
	 * Returns the direct children of category cid. Each child needs one more lookup to decide
	 * isleaf, so a parent with 3 children costs 4 service calls.
	 */
	@Override
	public List<PrdCat> getProdCat(String apiKey, String accessToken, long cid) {
		logger.info("分类--父ID："+cid);
		List<PrdCat> list=new ArrayList<>();
		IProductCatService prdCatService=(IProductCatService) ServerBeanFactory.getBean("productCatService");
		List<ProductCat> prdCats=prdCatService.getPrdCatsByParentId(cid);
		if(CollectionUtils.isEmpty(prdCats)){
			return list;
		}
		for(ProductCat cat:prdCats){
			PrdCat prdCat=new PrdCat();
			prdCat.setCatename(cat.getName());
			prdCat.setId(cat.getId());
			// Only top-level categories, those with parent id 0, carry an icon.
			if(cat.getParentId()==0){
				prdCat.setIcon(cat.getPicUrl());
			}
			List<ProductCat> childs=prdCatService.getPrdCatsByParentId(cat.getId());
			// A category is a leaf exactly when it has no children of its own.
			if(childs.size()>0){
				logger.info("有子类");
				prdCat.setIsleaf(false);
			}else{
				logger.info("无子类");
				prdCat.setIsleaf(true);
			}
			list.add(prdCat);
		}
		return list;
	}

	/**
	 * Maps each supported city to a code and name pair, and returns an empty list when there are
	 * none.
	 */
	@Override
	public List<CityObject> getAllCity(String apiKey, String accessToken) {
		List<CityObject> cities=new ArrayList<>();
		ICityService cityService=(ICityService) ServerBeanFactory.getBean("cityService");
		List<City> cityResources = cityService.queryCitiesForSupport();
		if(CollectionUtils.isEmpty(cityResources)){
			return cities;
		}
		for(City city:cityResources){
			CityObject cityObject=new CityObject(city.getCode(), city.getName());
			cities.add(cityObject);
		}
		return cities;
	}

	/**
	 * catid is first resolved to a category because products are looked up by the category's code,
	 * not its id. An unknown id gives an empty list. start, limit and sort go to findByCatCode
	 * unchanged.
	 */
	@Override
	public List<ProductObj> getPrdList(String apiKey, String accessToken,
			Long catid, int start, int limit, int sort) {
		logger.info("商品分类ID=="+catid);
		List<ProductObj> list=new ArrayList<>();
		IProductCatService prdCatService=(IProductCatService) ServerBeanFactory.getBean("productCatService");
		ProductCat productCat = prdCatService.getProductCatById(catid);
		logger.info("商品分类=="+productCat+"| productCat.getCode()="+(productCat==null?null:productCat.getCode()));
		if(productCat==null){
			return list;
		}
		IProductsService productsService=(IProductsService) ServerBeanFactory.getBean("productsService");
		List<Products> products=productsService.findByCatCode(productCat.getCode(),start,limit,sort);
		if(CollectionUtils.isEmpty(products)){
			return list;
		}
		for(Products product:products){
			ProductObj po=new ProductObj();
			po.setTitle(product.getName());
			po.setDesc(product.getPrdDesc());
			// The numeric id is turned into a string by concatenation, because ProductObj holds
			// the id as text.
			po.setId(product.getId()+"");
			po.setPrdCode(product.getPrdCode());
			po.setPrice(product.getPrdPrice());
			po.setDiscount(product.getPrdDisPrice());
			po.setIcon(product.getPicUrl1());
			list.add(po);
		}
		return list;
	}

	/**
	 * An unknown id returns an empty ProductObj rather than null, so callers must check its fields
	 * to tell a missing product from a found one.
	 */
	@Override
	public ProductObj getPrdDetail(String apiKey,String accessToken, Long id,int citycode) {
		IProductsService productsService=(IProductsService) ServerBeanFactory.getBean("productsService");
		Products product = productsService.getById(id);
		ProductObj po=new ProductObj();
		if(product==null){
			return po;
		}
		po.setTitle(product.getName());
		po.setDesc(product.getPrdDesc());
		po.setId(product.getId()+"");
		po.setPrdCode(product.getPrdCode());
		po.setPrice(product.getPrdPrice());
		po.setDiscount(product.getPrdDisPrice());
		po.setIcon(product.getPicUrl1());
		IStockService stockService=(IStockService) ServerBeanFactory.getBean("stockService");
		// Stock is kept per product code and city code, so the same product can show as sold out
		// in one city and available in another.
		int stock=stockService.getStockByPCodeAndCCode(po.getPrdCode(), citycode);
		// Only a stock of exactly 0 gives "N". Any other value, negative ones included, gives "Y".
		if(stock==0){
			po.setIsSold("N");
		}else{
			po.setIsSold("Y");
		}
		return po;
	}

	/**
	 * Pages the comments of one product by its product code, which is what getCommentsByProductId
	 * is given here.
	 */
	@Override
	public List<Remark> getRemarks(String apiKey,String accessToken, String productCode, int start, int limit) {
		List<Remark> list=new ArrayList<>();
		ICommentsService commentsService=(ICommentsService) ServerBeanFactory.getBean("commentsService");
		List<Comments> comments=commentsService.getCommentsByProductId(productCode,start,limit);
		if(CollectionUtils.isEmpty(comments)){
			return list;
		}
		for(Comments comment:comments){
			Remark remark=new Remark();
			remark.setContent(comment.getContent());
			remark.setScore(comment.getStars());
			// The date is written with a 24-hour clock, for example 13:05:09, which matches the
			// format used in getMyRemarks.
			remark.setThedate(DateUtils.formatDate(comment.getPdate(), "yyyy-MM-dd HH:mm:ss"));
			remark.setUsername(comment.getNickName());
			list.add(remark);
		}
		return list;
	}

	@Override
	public String getCms(String apiKey,String accessToken,int flag) {
		return "关于我们关于我们关于我们关于我们关于我们关于我们关于我们关于我们关于我们关于我们关于我们";
	}

	/**
	 * The user comes from the token, not from any parameter, so a caller can only list their own
	 * favourites.
	 */
	@Override
	public List<FavObject> getMyFav(String apiKey,String accessToken, int start, int limit) {
		List<FavObject> list=new ArrayList<>();
		User user = getCurrentUser(accessToken);
		if(user==null){
			return list;
		}
		IFavouriteService favouriteService=(IFavouriteService) ServerBeanFactory.getBean("favouriteService");
		List<Favourite> favourites=favouriteService.getFavouritesByUserId(user.getId(),start,limit);
		if(CollectionUtils.isEmpty(favourites)){
			return list;
		}
		for(Favourite favourite:favourites){
			FavObject fo=new FavObject();
			// Each favourite must carry its loaded Products, because only its price and name are
			// copied from there.
			fo.setPrice(favourite.getProducts().getPrdPrice());
			fo.setTitle(favourite.getProducts().getName());
			list.add(fo);
		}
		return list;
	}

	@Override
	public List<OrderObject> getMyOrders(String apiKey,String accessToken, int flag, int start,
			int limit) {
		// flag is passed to getOrderByUserId as it stands, and the service decides how it filters
		// orders.
		User user = getCurrentUser(accessToken);
		IOrdersService orderService=(IOrdersService) ServerBeanFactory.getBean("ordersService");
		 List<OrderObject> list=new ArrayList<>();
		if(user==null){
			return list;
		}
		List<Orders> orders=orderService.getOrderByUserId(user.getId(),flag,start,limit);
		if(CollectionUtils.isEmpty(orders)){
			return list;
		}
		for(Orders order:orders){
			OrderObject ro=new OrderObject();
			ro.setOrderno(order.getOrderNo());
			ro.setTotalfee(order.getFee());
			String title="";
			String icon="";
			// Each order costs one more detail query. The title and icon come from the first
			// detail line and stay empty strings when the order has no lines.
			List<OrdersDetail> orderDetails = orderService.getOrderDetailsByOrderNo(order.getOrderNo());
			if(CollectionUtils.isNotEmpty(orderDetails)){
				OrdersDetail detail=orderDetails.get(0);
				title=detail.getProdName();
				icon=detail.getPrdImage();
			}
			ro.setTitle(title);
			ro.setIcon(icon);
			list.add(ro);
		}
		return list;
	}

	/**
	 * Returns null for a token the repository does not know. It uses the same "@" rule as login to
	 * choose lookup by mail or by telephone, so the account string stored at login resolves to the
	 * same user here.
	 */
	private User getCurrentUser(String accessToken) {
		ISecurityService securityService=(ISecurityService) ServerBeanFactory.getBean("securityService");
		String userName = AccessTokenRepository.getRepository().getUserName(accessToken);
		if(userName==null){
			return null;
		}
		User user=null;
		if(userName.indexOf("@")!=-1){
			user = securityService.getUserByMail(userName);
		}else{
			user = securityService.getUserByTelephone(userName);
		}
		return user;
	}

	/**
	 * True only when the token resolves to a user whose id equals userId. A null userId gives
	 * false, because equals(null) is false.
	 */
	private boolean isCurrentUser(String accessToken, Long userId) {
		User user=getCurrentUser(accessToken);
		return user!=null && user.getId().equals(userId);
	}

	/**
	 * Uses the same mapping as getRemarks, but lists the comments written by the token's user
	 * instead of those on one product.
	 */
	@Override
	public List<Remark> getMyRemarks(String apiKey,String accessToken, int start, int limit) {
		User user = getCurrentUser(accessToken);
		List<Remark> list=new ArrayList<>();
		if(user==null){
			return list;
		}
		ICommentsService commentsService=(ICommentsService) ServerBeanFactory.getBean("commentsService");
		List<Comments> comments=commentsService.getCommentsByUserId(user.getId(),start,limit);
		if(CollectionUtils.isEmpty(comments)){
			return list;
		}
		for(Comments comment:comments){
			Remark remark=new Remark();
			remark.setContent(comment.getContent());
			remark.setScore(comment.getStars());
			remark.setThedate(DateUtils.formatDate(comment.getPdate(), "yyyy-MM-dd HH:mm:ss"));
			remark.setUsername(comment.getNickName());
			list.add(remark);
		}
		return list;
	}
	
	

	/**
	 * Returns an empty OrderObject when the order is missing or belongs to another user. The two
	 * cases look the same to the caller.
	 */
	@Override
	public OrderObject getOrderDetail(String apiKey,String accessToken,String orderNo) {
		IOrdersService orderService=(IOrdersService) ServerBeanFactory.getBean("ordersService");
		Orders order=orderService.getOrderByCode(orderNo);
		OrderObject ro=new OrderObject();
		if(order==null || !isCurrentUser(accessToken, order.getUserId())){
			return ro;
		}
		ro.setOrderno(order.getOrderNo());
		ro.setTotalfee(order.getFee());
		String title="";
		String icon="";
		List<OrdersDetail> orderDetails = orderService.getOrderDetailsByOrderNo(order.getOrderNo());
		if(CollectionUtils.isNotEmpty(orderDetails)){
			List<OrderPruduct> list=new ArrayList<OrderPruduct>();
			// Builds one OrderPruduct per detail line, and the first line also supplies the
			// order's title and icon. When there are no lines, products stays unset.
			for(int i=0;i<orderDetails.size();i++){
				OrdersDetail detail=orderDetails.get(i);
				if(i==0){
					title=detail.getProdName();
					icon=detail.getPrdImage();
				}
				OrderPruduct op=new OrderPruduct();
				op.setIcon(detail.getPrdImage());
				op.setPrice(detail.getPrice());
				op.setTitle(detail.getProdName());
				op.setQuantity(detail.getPrdCount());
				list.add(op);
			}
			ro.setProducts(list);
		}
		ro.setTitle(title);
		ro.setIcon(icon);
		return ro;
	}

	/**
	 * Checks ownership first, then requires both ids to be positive. For example, prdId 0 fails
	 * with the parameter message even for a logged-in user.
	 */
	@Override
	public OperateResult addFav(String apiKey,String accessToken, Long prdId, Long userId) {
		logger.info("prdId==="+prdId);
		if(!isCurrentUser(accessToken, userId)){
			return new OperateResult(false, "请先登录。");
		}
		if(prdId>0 && userId>0){
			try {
				IProductsService prdService=(IProductsService) ServerBeanFactory.getBean("productsService");
				Products prd = prdService.getById(prdId);
				IAccountService service=(IAccountService) ServerBeanFactory.getBean("accountService");
				Favourite fav=new Favourite();
				fav.setProducts(prd);
				fav.setStoreDate(new Date());
				fav.setUserid(userId);
				service.saveOrUpdateFavourite(fav);
			} catch (Exception e) {
				e.printStackTrace();
				return new OperateResult(false, "收藏失败。");
			}
			return new OperateResult(true, "收藏成功。");
		}
		return new OperateResult(false, "商品ID["+0+"]不正确。");
	}

	@Override
	public OperateResult add2cart(String apiKey, String accessToken, String prdCode,
			long userId, int count,int citycode) {
		if(!isCurrentUser(accessToken, userId)){
			return new OperateResult(false, "请先登录。");
		}
		// userId is compared against 0 only. Any other id has already been matched to the token by
		// isCurrentUser.
		if(prdCode!=null && userId!=0 && count>0){
			IStockService stockService=(IStockService) ServerBeanFactory.getBean("stockService");
			int stock=stockService.getStockByPCodeAndCCode(prdCode, citycode);
			// Rejects a count above the city's stock. With stock 5, a count of 6 gives -1 and is
			// refused, while a count of 5 gives 0 and is accepted. This method only records the
			// cart line and changes no stock.
			if(stock-count<0){
				return new OperateResult(false,"库存不足。");
			}
			IShopCartService shopCartService=(IShopCartService) ServerBeanFactory.getBean("shopCartService");
			ShopCart sc=new ShopCart();
			sc.setCount(count);
			sc.setPrdCode(prdCode);
			sc.setUserId(userId);
			shopCartService.add2Cart(sc);
			return new OperateResult(true,"操作成功。");
		}
		return new OperateResult(false, "参数不正确，请检查参数。");
	}

	/**
	 * Each cart entry must carry its loaded product. The picture comes from picUrl2, unlike the
	 * product lists, which use picUrl1. The description is copied into prdStandard.
	 */
	@Override
	public List<CartObj> mycart(String apiKey, String accessToken, long userId) {
		if(!isCurrentUser(accessToken, userId)){
			return new ArrayList<>();
		}
		IShopCartService shopCartService=(IShopCartService) ServerBeanFactory.getBean("shopCartService");
		List<ShopCart> list = shopCartService.list(userId);
		List<CartObj> result=new ArrayList<>();
		for(ShopCart sc:list){
			CartObj co=new CartObj();
			co.setCount(sc.getCount());
			co.setId(sc.getId());
			co.setPicurl(sc.getProduct().getPicUrl2());
			co.setPrdCode(sc.getPrdCode());
			co.setPrdDisPrice(sc.getProduct().getPrdDisPrice());
			co.setPrdName(sc.getProduct().getName());
			co.setPrdPrice(sc.getProduct().getPrdPrice());
			co.setPrdStandard(sc.getProduct().getPrdDesc());
			result.add(co);
		}
		return result;
	}

	@Override
	public OperateResult delfromcart(String apiKey, String accessToken, long cid) {
		IShopCartService shopCartService=(IShopCartService) ServerBeanFactory.getBean("shopCartService");
		User user=getCurrentUser(accessToken);
		// The delete is scoped to the token's user id, so the service's boolean decides whether
		// someone else's cart line matched. An unknown token and a failed delete return the same
		// failure message.
		if(user!=null && shopCartService.delFromCart(cid, user.getId())){
			return new OperateResult(true, "操作成功。");
		}else{
			return new OperateResult(false, "操作失败。");
		}
	}

	/**
	 * Returns the service's Address entities directly, with no mapping to a transfer object.
	 */
	@Override
	public List<Address> myaddress(String apiKey, String accessToken, long userId) {
		if(!isCurrentUser(accessToken, userId)){
			return new ArrayList<>();
		}
		IAccountService service=(IAccountService) ServerBeanFactory.getBean("accountService");
		return service.findAddressByUserid(userId);
	}

	@Override
	public List<ProductObj> searchPrd(String apiKey, String accessToken, String keyword,
			int start, int limit) {
		logger.info("mobsearch----keyword:::"+keyword);
		logger.info("mobsearch----start:::"+start);
		logger.info("mobsearch----limit:::"+limit);
		List<ProductObj> list=new ArrayList<>();
		IProductsService productsService=(IProductsService) ServerBeanFactory.getBean("productsService");
		// keyword, start and limit go to the service unchanged. Unlike getPrdList, prdCode is not
		// copied into the results.
		List<Products> products=productsService.getProductByKeyword(keyword,start,limit);
		logger.info("搜索到结果："+products.size());
		if(CollectionUtils.isEmpty(products)){
			return list;
		}
		for(Products product:products){
			ProductObj po=new ProductObj();
			po.setTitle(product.getName());
			po.setDesc(product.getPrdDesc());
			po.setId(product.getId()+"");
			po.setPrice(product.getPrdPrice());
			po.setDiscount(product.getPrdDisPrice());
			po.setIcon(product.getPicUrl1());
			list.add(po);
		}
		return list;
	}

	@Override
	public List<AdvObject> indexadv(String apiKey, String accessToken) {
		List<AdvObject> list=new ArrayList<AdvObject>();
		IAdService service=(IAdService) ServerBeanFactory.getBean("adService");
		// Lists the ad configs queried with type 2 and copies their picture and link into each
		// AdvObject.
		List<AdvConfig> queryByType = service.queryByType(2);
		for(AdvConfig adv:queryByType){
			AdvObject ao=new AdvObject();
			ao.setImgurl(adv.getPicUrl());
			ao.setLinkurl(adv.getUrl());
			list.add(ao);
		}
		return list;
	}

	@Override
	public OperateResult addAddr(String apiKey, String accessToken, Long userId,
			String detailAddr, String zipcode, String phone, String email,
			String alias, String username,Long addrid) {
		if(!isCurrentUser(accessToken, userId)){
			return new OperateResult(false, "请先登录。");
		}
		if(userId!=null && userId>=1 && !StringUtils.isBlank(detailAddr) && !StringUtils.isBlank(phone) && !StringUtils.isBlank(username)){
			Address addr=null;
			IAccountService service=(IAccountService) ServerBeanFactory.getBean("accountService");
			// An addrid that is null or 0 creates a new address. Any other value edits an existing
			// one, which must belong to userId, so one user cannot change another's address.
			if(addrid==null || addrid==0){
				addr=new Address();
			}else{
				addr = service.findAddressById(addrid);
				if(addr==null || !userId.equals(addr.getUserid())){
					return new OperateResult(false, "参数不正确，请检查参数。");
				}
			}
			// The optional alias, email and zipcode are only overwritten when non-blank, so an
			// edit keeps their old values. The required fields below are always replaced.
			if(StringUtils.isNotBlank(alias)){
				addr.setAlias(alias);
			}
			if(StringUtils.isNotBlank(email)){
				addr.setEmail(email);
			}
			if(StringUtils.isNotBlank(zipcode)){
				addr.setZipcode(zipcode);
			}
			addr.setDetailAddr(detailAddr);
			addr.setPhone(phone);
			addr.setUserid(userId);
			addr.setUsername(username);
			service.saveOrUpdateAddress(addr);
			return new OperateResult(true, "操作成功。");
		}
		return new OperateResult(false, "参数不正确，请检查参数。");
	}

	/**
	 * Returns null when the token does not match userId. Otherwise it returns the string from
	 * createOrder unchanged.
	 */
	@Override
	public String genarateOrder(String apiKey, String accessToken, Long userId,
			String bankType, Long addressId, Integer cityCode) {
		if(!isCurrentUser(accessToken, userId)){
			return null;
		}
		IOrdersService orderService=(IOrdersService) ServerBeanFactory.getBean("ordersService");
		return orderService.createOrder(userId, bankType, addressId, cityCode);
	}

}
