/*
 * Persists HTTP cookies per host for OkHttp, keeping only each cookie's name and value. They are
 * stored as a JSON map under the host key in the "cookie" SharedPreferences of the HttpManager's
 * context. saveFromResponse writes a host's map, and loadForRequest reads it back to rebuild
 * cookies for that host.
 */
package app.store;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CookieStore implements CookieJar {

	public final HttpManager source;
	public CookieStore(HttpManager source) {
		this.source = source;
	}

	@Override
	public List<Cookie> loadForRequest(HttpUrl host) {
		// A null url gives no stored map, so an empty list is returned.
		final String h = host == null ? null : host.host();
		final Map<String, String> cookies = h == null ? null : JSON.parseObject(source.context.getSharedPreferences("cookie", Context.MODE_PRIVATE).getString(h, ""), HashMap.class);
		List<Cookie> cookieList = new ArrayList<>();
		// Entries with a null key or value are skipped. Rebuilt cookies carry only host, name and
		// value, with every other attribute left at the builder's defaults.
		if (cookies != null) for (Map.Entry<String, String> entry : cookies.entrySet())
			if (entry != null && entry.getKey() != null && entry.getValue() != null) {
				//以host为domain构建Cookie
				cookieList.add(new Cookie.Builder().domain(h).name(entry.getKey()).value(entry.getValue()).build());
			}
		return cookieList;
	}

	@Override
	public void saveFromResponse(HttpUrl host, List<Cookie> cookies) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		// With duplicate names the later cookie wins, because put overwrites. For example, a=1
		// then a=2 stores {"a":"2"}.
		for (Cookie cookie : cookies) if (cookie != null && cookie.name() != null && cookie.value() != null) map.put(cookie.name(), cookie.value());
		final String h = host == null ? null : host.host();
		final String json = JSON.toJSONString(map);
		// The host's whole stored map is replaced, not merged, so any cookie missing from this
		// response is dropped for that host.
		if (h == null) Log.e("HttpManager", "saveCookie  host == null >> return;");
		else source.context.getSharedPreferences("cookie", Context.MODE_PRIVATE).edit().remove(h).putString(h, json).commit();
	}
}
