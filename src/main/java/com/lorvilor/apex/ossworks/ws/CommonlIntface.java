/*
 * Declares, through JAX-RS annotations, the JSON web API a shopping client calls: category and
 * city lookups, product lists, detail and keyword search, remarks, favourites, orders, cart,
 * delivery addresses, home-page ads and order submission. Every method reads an apiKey request
 * header, and every one except test also reads accessToken, so credentials travel in headers while
 * the other inputs arrive as path segments or form fields. The runtime routes each request by
 * joining the interface path to the method path, then serializes the return value as JSON. The CXF
 * Description annotations feed the generated WADL documentation.
 */
package com.lorvilor.apex.ossworks.ws;

import com.lorvilor.apex.ossworks.ws.model.AdvObject;
import com.lorvilor.apex.ossworks.ws.model.CartObj;
import com.lorvilor.apex.ossworks.ws.model.CityObject;
import com.lorvilor.apex.ossworks.ws.model.FavObject;
import com.lorvilor.apex.ossworks.ws.model.OperateResult;
import com.lorvilor.apex.ossworks.ws.model.OrderObject;
import com.lorvilor.apex.ossworks.ws.model.PrdCat;
import com.lorvilor.apex.ossworks.ws.model.ProductObj;
import com.lorvilor.apex.ossworks.ws.model.Remark;
import com.lorvilor.common.bo.account.Address;

import java.util.List;

import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import org.apache.cxf.jaxrs.model.wadl.Description;
import org.apache.cxf.jaxrs.model.wadl.Descriptions;
import org.apache.cxf.jaxrs.model.wadl.DocTarget;

/**
 * The interface-level path is a prefix for every method path, so getProdCat answers GET
 * /common/prdcat/12 with cid bound to 12. The interface-level Produces applies to all methods, and
 * the method-level ones repeat it. Path templates such as {cid} or {userId} are converted to long
 * or int, and a segment that is not numeric fails that conversion, which JAX-RS reports as 404
 * without reaching the method.
 */
@Path("/common/")
@Produces("application/json")
public interface CommonlIntface {
	
	/**
	 * Reads key from the last path segment and code from a form-encoded body, so a caller posts
	 * application/x-www-form-urlencoded to /common/test/7 to get key 7. No DefaultValue is given,
	 * so a missing form field binds to null for String and to 0 for a primitive int. The same
	 * holds for start, limit, flag and the other int fields below.
	 */
	@POST
	@Path("/test/{key}")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "This is just a test interface!", target = DocTarget.RESOURCE)})
	OperateResult test(@HeaderParam("apiKey") String apikey, 
			 @FormParam("code") String code, 
			 @PathParam("key") int key);
	
	//商品类目接口
	@GET
	@Path("/prdcat/{cid}")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "商品分类接口", target = DocTarget.RESOURCE)})
	List<PrdCat> getProdCat(@HeaderParam("apiKey") String apikey, 
			 @HeaderParam("accessToken") String accessToken, 
			 @PathParam("cid") long cid);
	
	
	//城市接口
	@GET
	@Path("/allcity")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "城市接口", target = DocTarget.RESOURCE)})
	List<CityObject> getAllCity(@HeaderParam("apiKey") String apikey, @HeaderParam("accessToken") String accessToken);
	
			 
	//某类目下的商品列表接口
	@POST
	@Path("/prdlist")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "产品列表接口", target = DocTarget.RESOURCE)})
	List<ProductObj> getPrdList(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, 
			@FormParam("catid")Long catid, @FormParam("start")int start, @FormParam("limit") int limit, @FormParam("sort") int sort
			);
	
	//Product detail
	//传产品id和城市编码，返回产品信息
	@POST
	@Path("/prddetail")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "产品详情接口", target = DocTarget.RESOURCE)})
	ProductObj getPrdDetail(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, 
			 @FormParam("id") Long id, @FormParam("citycode") int citycode
			);
	
	
	//商品评论列表接口
	@POST
	@Path("/remarks")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "产品评论列表接口", target = DocTarget.RESOURCE)})
	List<Remark> getRemarks(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, 
			@FormParam("prdCode")String prdCode, @FormParam("start")int start, @FormParam("limit") int limit
			);
	
	//客户端查询订单列表
	@POST
	@Path("/orderlist")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "客户端查询订单列表接口", target = DocTarget.RESOURCE)})
	List<OrderObject> getMyOrders(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, @FormParam("flag")int flag, 
			@FormParam("start")int start, @FormParam("limit") int limit
			);
	
	
	//用户收藏
	@POST
	@Path("/fav")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "我的收藏", target = DocTarget.RESOURCE)})
	List<FavObject> getMyFav(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, @FormParam("start")int start, @FormParam("limit") int limit
			);
	
	//添加用户收藏
	@POST
	@Path("/addfav")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "我的收藏", target = DocTarget.RESOURCE)})
	OperateResult addFav(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, 
			@FormParam("prdId") Long prdId, @FormParam("userId") Long userId);
	
	/**
	 * Returns a single OrderObject rather than a list. Because orderNo is a String form field, an
	 * omitted field arrives at the implementation as null.
	 */
	@POST
	@Path("/order")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "订单详情", target = DocTarget.RESOURCE)})
	OrderObject getOrderDetail(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, @FormParam("orderNo") String orderNo
			);
	
	
	/**
	 * Pages through remarks using start and limit, which are int form fields, and when neither is
	 * sent both bind to 0. Unlike getRemarks, it takes no product code, so its only non-paging
	 * inputs are the two headers.
	 */
	@GET
	@Path("/myremarks")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "我的评论", target = DocTarget.RESOURCE)})
	List<Remark> getMyRemarks(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, @FormParam("start")int start, @FormParam("limit") int limit
			);
	
	/**
	 * Returns a bare String, which the JSON provider writes as the response body. The flag form
	 * field binds to 0 when it is absent.
	 */
	@GET
	@Path("/cms")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "提供一些可维护的动态文本内容的接口，如：关于我们", target = DocTarget.RESOURCE)})
	String getCms(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, @FormParam("flag")int flag);
	
	
	//我的配送地址
	@GET
	@Path("/myaddress/{userId}")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "我的配送地址", target = DocTarget.RESOURCE)})
	List<Address> myaddress(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, @PathParam("userId") long userId);
	
	//加入到购物车
	@POST
	@Path("/add2cart")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "加入到购物车", target = DocTarget.RESOURCE)})
	OperateResult add2cart(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, @FormParam("prdCode") String prdCode, @FormParam("userId") long userId, 
			@FormParam("count") int count, @FormParam("citycode") int citycode);
	
	
	//购物车
	//传参为用户id，返回的是商品的列表
	@GET
	@Path("/mycart/{userId}")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "购物车列表", target = DocTarget.RESOURCE)})
	List<CartObj> mycart(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, @PathParam("userId") long userId);
	
	
	//从购物车删除
	@POST
	@Path("/delfromcart/{cid}")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "从购物车删除", target = DocTarget.RESOURCE)})
	OperateResult delfromcart(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, @PathParam("cid") long cid);
	
	
	//关键字搜索
	//返回值为产品列表
	@POST
	@Path("/mobsearch")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "关键字搜索产品列表接口", target = DocTarget.RESOURCE)})
	List<ProductObj> searchPrd(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken,@FormParam("kwd")String kwd,
			@FormParam("start")int start, @FormParam("limit") int limit
			);
	
	/**
	 * Takes no path or form input, only the two headers, so any two calls with the same headers
	 * reach the implementation with identical arguments.
	 */
	@POST
	@Path("/indexadv")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "index首页广告接口",
			target = DocTarget.RESOURCE)})
	List<AdvObject> indexadv(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken);
	
	//添加或编辑地址
	//form param: detailAddr,zipcode,phone,email,alias,username,userId; path param: addrid
	@POST
	@Path("/addaddr/{addrid}")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "添加或编辑收货地址", target = DocTarget.RESOURCE)})
	OperateResult addAddr(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, @FormParam("userId")Long userId,
			@FormParam("detailAddr")String detailAddr, @FormParam("zipcode")String zipcode,
			@FormParam("phone")String phone, @FormParam("email")String email,
			@FormParam("alias")String alias, @FormParam("username")String username,
			@PathParam("addrid") Long addrid);
	
	/**
	 * userId, addressId and cityCode are boxed types, so an omitted field arrives as null, whereas
	 * the int citycode of getPrdDetail and add2cart arrives as 0. For example, a form body
	 * carrying only userId=5 yields bankType null, addressId null and cityCode null. The path
	 * segment is genarateorder exactly as spelled, and requests must use that spelling to be
	 * routed here.
	 */
	@POST
	@Path("/genarateorder")
	@Produces("application/json")
	@Descriptions(value = {@Description(value = "提交订单", target = DocTarget.RESOURCE)})
	String genarateOrder(@HeaderParam("apiKey") String apiKey, 
			@HeaderParam("accessToken") String accessToken, @FormParam("userId")Long userId,
			@FormParam("bankType")String bankType, @FormParam("addressId")Long addressId,
			@FormParam("cityCode")Integer cityCode);
	
}
