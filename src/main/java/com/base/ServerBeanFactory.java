/*
 * Lets static code look up Spring beans by name from the context Spring injects at startup.
 */
package com.base;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class ServerBeanFactory implements ApplicationContextAware {
	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	/**
	 * Throws NullPointerException if called before Spring has called setApplicationContext.
	 */
	public static Object getBean(String name) {
		return context.getBean(name);
	}
}
