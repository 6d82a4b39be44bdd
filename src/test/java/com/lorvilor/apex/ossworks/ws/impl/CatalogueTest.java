/*
 * Integration tests that start the Spring context from applicationContext.xml, seed a small
 * catalogue into its dataSource, and check the commonIntface bean's catalogue calls against those
 * rows. The static context, service and JdbcTemplate are shared with ShopperTest, which calls
 * start itself before its own tests. Every call here passes null for its first two arguments.
 */
package com.lorvilor.apex.ossworks.ws.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvilor.apex.ossworks.ws.CommonlIntface;
import com.lorvilor.apex.ossworks.ws.model.PrdCat;
import com.lorvilor.apex.ossworks.ws.model.ProductObj;
import com.lorvilor.apex.ossworks.ws.model.Remark;

import java.util.List;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class CatalogueTest {
	static ClassPathXmlApplicationContext context;
	static CommonlIntface common;
	static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() {
		// Returns early on a second call, whether from JUnit or from ShopperTest.start, so the
		// seed rows are inserted only once per JVM.
		if(context!=null){
			return;
		}
		context=new ClassPathXmlApplicationContext("applicationContext.xml");
		common=(CommonlIntface) context.getBean("commonIntface");
		jdbc=new JdbcTemplate(context.getBean("dataSource", DataSource.class));
		// The assertions below depend on this seed: category 1 is top-level with category 2 as its
		// only child, and only city 10 is TRUE. P1 and P2 are under apple, while P3's pear has no
		// category row. P1 has stock 3 in city 10, user 1 has two comments on P1, and only one
		// advert has type 2.
		jdbc.batchUpdate("INSERT INTO product_cat(id,parent_id,code,name,pic_url) VALUES (1,0,'fruit','水果','f.png'),(2,1,'apple','苹果','a.png')",
				"INSERT INTO city VALUES (10,'北京',TRUE),(20,'上海',FALSE)",
				"INSERT INTO products(id,prd_code,cat_code,name,prd_price,prd_dis_price) VALUES (1,'P1','apple','红苹果',5,4),(2,'P2','apple','青苹果',8,7),(3,'P3','pear','梨',3,3)",
				"INSERT INTO stock VALUES ('P1',10,3)",
				"INSERT INTO users(nick_name,telephone,status) VALUES ('小明','13800000000',1)",
				"INSERT INTO comments(prd_code,user_id,content,stars,pdate) VALUES ('P1',1,'旧',3,'2026-01-01 08:00:00'),('P1',1,'新',5,'2026-02-01 08:00:00')",
				"INSERT INTO adv_config(type,pic_url,url) VALUES (2,'ad.png','/a'),(1,'other.png','/b')");
	}

	@Test
	public void testCallAnswers() {
		assertTrue(common.test("key", "code", 1).isSuccess());
		assertFalse(common.getCms(null, null, 0).isEmpty());
	}

	@Test
	public void categoriesTellLeaves() {
		// Parent id 0 lists top-level categories. Fruit is not a leaf because apple points to it,
		// and its icon comes from pic_url.
		List<PrdCat> top=common.getProdCat(null, null, 0);
		assertEquals(1, top.size());
		assertFalse(top.get(0).isIsleaf());
		assertEquals("f.png", top.get(0).getIcon());
		// Apple has no children, so it is a leaf, and its icon is expected to be null even though
		// pic_url holds a.png.
		PrdCat child=common.getProdCat(null, null, 1).get(0);
		assertTrue(child.isIsleaf());
		assertEquals(null, child.getIcon());
	}

	@Test
	public void onlySupportedCities() {
		// City 20 is seeded with FALSE, so only 北京 is listed.
		assertEquals("北京", common.getAllCity(null, null).get(0).getName());
		assertEquals(1, common.getAllCity(null, null).size());
	}

	@Test
	public void productListIsSortedAndPaged() {
		// The last argument picks the order: P1 costs 5 with discount 4, P2 costs 8 with discount
		// 7. Mode 2 puts P2 first and mode 1 puts P1 first.
		assertEquals("P2", common.getPrdList(null, null, 2L, 0, 10, 2).get(0).getPrdCode());
		assertEquals("P1", common.getPrdList(null, null, 2L, 0, 10, 1).get(0).getPrdCode());
		// Under mode 1, the window 1,1 holds only the second product, P2.
		List<ProductObj> page=common.getPrdList(null, null, 2L, 1, 1, 1);
		assertEquals(1, page.size());
		assertEquals("P2", page.get(0).getPrdCode());
		// Category 99 does not exist, so the result is an empty list and no error is raised.
		assertTrue(common.getPrdList(null, null, 99L, 0, 10, 0).isEmpty());
	}

	@Test
	public void detailTellsStockOfCity() {
		// P1 has stock 3 in city 10 and no row for city 20, so isSold is Y and then N. An unknown
		// id still returns an object, with a null id.
		assertEquals("Y", common.getPrdDetail(null, null, 1L, 10).getIsSold());
		assertEquals("N", common.getPrdDetail(null, null, 1L, 20).getIsSold());
		assertNull(common.getPrdDetail(null, null, 99L, 10).getId());
	}

	@Test
	public void remarksNewestFirst() {
		// Both comments are by user 1: the February one comes first, the nick name is joined in
		// from users, and pdate is formatted back as yyyy-MM-dd HH:mm:ss.
		List<Remark> remarks=common.getRemarks(null, null, "P1", 0, 10);
		assertEquals("新", remarks.get(0).getContent());
		assertEquals("小明", remarks.get(0).getUsername());
		assertEquals("2026-02-01 08:00:00", remarks.get(0).getThedate());
		assertEquals(2, remarks.size());
	}

	@Test
	public void searchByKeyword() {
		// 苹果 matches the names of P1 and P2 but not 梨; a count of 1 cuts the same search to one
		// row.
		assertEquals(2, common.searchPrd(null, null, "苹果", 0, 10).size());
		assertEquals(1, common.searchPrd(null, null, "苹果", 0, 1).size());
	}

	@Test
	public void indexAdsOfTypeTwo() {
		// Only the advert of type 2 comes back, with its pic_url exposed as imgurl.
		assertEquals(1, common.indexadv(null, null).size());
		assertEquals("ad.png", common.indexadv(null, null).get(0).getImgurl());
	}
}
