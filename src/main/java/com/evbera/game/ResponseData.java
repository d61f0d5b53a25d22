/*
 * Holds a request's status code and JSON content; isSuccess is true only for status 1, and
 * getMessage maps the failure codes to text.
 */
package com.evbera.game;

import org.json.simple.JSONObject;

public final class ResponseData {
	/* -3：请求被取消
	 * -2：请求超时
	 * -1：连接失败
	 * 0：默认
	 * 1：请求处理成功
	 * 2：服务发生异常
	 * 
	 */
	public int status = 0;
	public JSONObject content = null; 
	public final boolean  isSuccess() {
		return (1 == status);
	}
	/**
	 * Status 1 and unlisted codes fall through the switch and return the empty string.
	 */
	public final String getMessage() {
		String msg = "";
		switch(status) {
		case -3:
		msg = "网络请求被取消";	
		break;
		case -2:
			msg ="网络请求超时";
			break;	
		case -1:
			msg = "网络连接失败";
			break;
		case 0:
			msg = "请确认网络连接";
			break;
		case 2:
			msg="服务发生异常";
			break;
		}
		return msg;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
		return "ResponseData [status=" + status + ", content=" + content + "]";
	}
	
}
