package com.pw.inner.base.util;

import android.os.Build;

import com.pw.inner.base.util.tls.TlsHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

@SuppressWarnings("unused")
public class HttpRequest{

	/**
	 * 转换为https类型的url.安卓9及以上系统才转换.
	 * @param url 需要转换的url
	 * @return 转换后的url或没变化的url
	 */
	public static String forceHttpsIfNeeded(String url){
		String needConvertUrl = url;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			needConvertUrl = toHttps(url);
		}
		return needConvertUrl;
	}

	/**
	 * 是否是https类型的url
	 * @param url url
	 * @return true 是https协议; false 不是https协议
	 */
	public static boolean isHttps(String url){
		return url.startsWith("https://");
	}

	/**
	 * 转为https协议类型的url
	 * @param url 需要转换的url
	 * @return https协议的url.
	 */
	public static String toHttps(String url){
		return url.replaceAll("http://", "https://");
	}

	/**
	 * Cached User-agent shared by all instances; volatile so a value stored on one thread is seen
	 * by the others.
	 */
	private static volatile String userAgent = null;


	private  String url;
	private  String body;
	private  boolean post;
	private  boolean followRedirects;
	/**
	 * Allows at most one https retry; it is cleared before the recursive call, so the retry cannot
	 * retry again.
	 */
	private  boolean httpsRetry;

	/**
	 * Stored in milliseconds with a 60 s default, while the setters take seconds.
	 */
	private  int readTimeout = 60000;
	private  int connectTimeout = 60000;

	private HttpRequest(String url, boolean post){
		this.url = url;
		this.post = post;
	}

	private  
	 String doGet() {
		String responseStr = "";
		// Throws PreconditionException for a null or empty url before any connection is opened.
		Preconditions.assertNotEmpty(url);
		HttpURLConnection connection = null;
		InputStream inputStream = null;
		try {
			if(isHttps(url)){
				TlsHelper.init();
			}
			URL getUrl = new URL(url);
			connection = (HttpURLConnection) getUrl.openConnection();
			connection.setRequestMethod("GET");
			connection.setUseCaches(false);
			connection.setReadTimeout(readTimeout);
			connection.setConnectTimeout(connectTimeout);
			connection.setRequestProperty("User-agent", getUserAgent());
			connection.setInstanceFollowRedirects(followRedirects);
			// HttpURLConnection throws an IOException here for error statuses such as 404, so
			// those end in the catch block and never reach the code check below.
			inputStream = connection.getInputStream();

			// Only 200 returns text; another success code such as 204 falls through to the final
			// return null.
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				//得到输入流
				InputStreamReader sr = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(sr);
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					// readLine strips line breaks, so a multi-line response comes back as one
					// line.
					responseStr += line;
				}
				return responseStr;
			}
		} catch (Exception e) {
			// This null is what the finally block stores as responseBody unless the retry below
			// replaces it.
			responseStr = null;
			// SSL异常或明文HTTP被禁止时, 如允许则改用https重试
			if(e instanceof SSLException || (e instanceof IOException && e.toString().contains("Cleartext HTTP traffic"))){
				if(httpsRetry){
					// Rewrites the url field itself, so the nested doGet and any later execute use
					// the https address.
					url = url.replaceAll("http://", "https://");
					httpsRetry = false;
					responseStr = doGet();
				}
			}
			return responseStr;
		} finally {
			try {
				// Records the latest status, headers and body before closing; any exception in
				// this block is swallowed and skips the steps after it.
				statusCode = connection.getResponseCode();
				responseHeaders = connection.getHeaderFields();
				responseBody = responseStr;
				if (inputStream != null) {
					inputStream.close();
				}
				if (connection != null) {
					connection.disconnect();
				}
			} catch (Exception ignore) {
			}
		}
		return null;
	}



	/**
	 * Results of the latest attempt, written by the finally blocks of doGet and doPost.
	 */
	private int statusCode;
	private Map<String, List<String>> responseHeaders;
	private String responseBody;


	private  
	String doPost() {
		Preconditions.assertNotEmpty(url);
		// POST needs a non-empty body; an empty one throws before connecting.
		Preconditions.assertNotEmpty(body);
		String responseStr = "";
		HttpURLConnection urlConnection = null;
		PrintWriter printWriter = null;
		BufferedReader bufferedReader = null;
		try {
			if(isHttps(url)){
				TlsHelper.init();
			}
			URL postUrl = new URL(url);
			//使用 URL 连接创建 HttpURLConnection 连接
			urlConnection = (HttpURLConnection) postUrl.openConnection();
			urlConnection.setRequestMethod("POST");
			urlConnection.setRequestProperty("accept", "*/*");
			urlConnection.setRequestProperty("connection", "Keep-Alive");
			urlConnection.setRequestProperty("Content-Type", "application/json");
			urlConnection.setRequestProperty("charset", "utf-8");
			urlConnection.setRequestProperty("User-agent", getUserAgent());
			urlConnection.setUseCaches(false);
			//设置运行输入输出和超时时间
			urlConnection.setDoOutput(true);
			urlConnection.setDoInput(true);
			//设置请求、连接超时
			urlConnection.setReadTimeout(readTimeout);
			urlConnection.setConnectTimeout(connectTimeout);
			if (readTimeout > 0) {
				urlConnection.setReadTimeout(readTimeout);
			}
			if (connectTimeout > 0) {
				urlConnection.setConnectTimeout(connectTimeout);
			}
			//设置参数
			if (body != null && !"".equals(body.trim())) {
				// Reached only when the body has non-whitespace text, so a body of spaces passes
				// the check above but nothing is written.
				printWriter = new PrintWriter(urlConnection.getOutputStream());
				printWriter.print(body);
				printWriter.flush();
			}

			//使用BufferedReader读取进行返回信息
			bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
			// The response is read whatever the status; error statuses throw from getInputStream
			// into the catch.
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				responseStr += line;
			}
		} catch (Exception e) {
			// Unlike doGet, any exception here triggers the https retry when it is allowed.
			if(httpsRetry){
				url = url.replaceAll("http://", "https://");
				httpsRetry = false;
				responseStr = doPost();
			}
		} finally {
			try {
				statusCode = urlConnection.getResponseCode();
				responseHeaders = urlConnection.getHeaderFields();
				responseBody = responseStr;
				IoUtils.closeQuietly(printWriter);
				IoUtils.closeQuietly(bufferedReader);
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
			} catch (Exception ignore) {
			}
		}
		// On a failure without retry this returns the text read so far, usually "", whereas doGet
		// returns null.
		return responseStr;
	}

	/**
	 * POST
	 */
	public static  
	 String post(String url, String params) {
		// params becomes the JSON body; null or empty params throws PreconditionException.
		return newPost(url).setBody(params).execute();
	}

	/**
	 * 异步get.
	 * @param url 地址
	 */
	public static void getAsync(final String url){
		// The response is discarded, so this only lets the server receive the request.
		ThreadUtils.runInBackground(new Runnable() {
			@Override
			public void run() {
				get(url);
			}
		});
	}

	/**
	 * GET
	 */
	public static  
	 String get(String url) {
		return newGet(url).execute();
	}


	public HttpRequest setBody(String body) {
		this.body = body;
		return this;
	}

	/**
	 * Converts seconds to milliseconds for both timeouts, e.g. 15 becomes 15000. Zero or negative
	 * keeps the current values, and values above 2147483 overflow int.
	 */
	public HttpRequest setTimeout(int sec){
		if(sec > 0){
			this.readTimeout = sec * 1000;
			this.connectTimeout = sec * 1000;
		}
		return this;
	}

	public HttpRequest setReadTimeout(int sec){
		if(sec > 0){
			this.readTimeout = sec * 1000;
		}
		return this;
	}

	public HttpRequest setConnectTimeout(int sec){
		if(sec > 0){
			this.connectTimeout = sec * 1000;
		}
		return this;
	}

	public String execute(){
		// Each call opens a new connection and overwrites the recorded status, headers and body.
		return post ? doPost() : doGet();
	}



	private static String getUserAgent(){
		// Read lazily from the http.agent system property; if that is null or empty, it is looked
		// up again on every request.
		if(StringUtils2.isEmpty(userAgent)){
			userAgent = System.getProperty("http.agent");
		}
		return userAgent;
	}

	public static HttpRequest newGet(String url){
		return new HttpRequest(url, false);
	}

	public static HttpRequest newPost(String url){
		return new HttpRequest(url, true);
	}


}
