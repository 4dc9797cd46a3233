package app.store;

import android.content.Context;
import android.util.Log;

import g.Cookie;
import g.CookieJar;
import g.HttpUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stores one serialized name-to-value map per host key in the "cookie" preferences file.
 */
public class CookieStore implements CookieJar {

	public final CookieSource source;
	public CookieStore(CookieSource source) {
		this.source = source;
	}

	@Override
	public List<Cookie> loadForRequest(HttpUrl host) {
		final String h = host == null ? null : host.e;
		// An unknown host reads as an empty string, and a null host gives no cookies.
		final Map<String, String> cookies = h == null ? null : d.c.a.a.i_2.a0(source.context.getSharedPreferences("cookie", Context.MODE_PRIVATE).getString(h, ""), HashMap.class);
		List<Cookie> cookieList = new ArrayList<>();
		// Entries with a null key or value are skipped rather than rejected.
		if (cookies != null) for (Map.Entry<String, String> entry : cookies.entrySet())
			if (entry != null && entry.getKey() != null && entry.getValue() != null) {
				//以host为domain构建Cookie
				Cookie.Builder builder = new Cookie.Builder();
				Objects.requireNonNull(h, "domain == null");
				String domain = g.f0.c_2.c(h);
				if (domain == null) throw new IllegalArgumentException("unexpected domain: " + h);
				builder.c = domain;
				builder.d = false;
				String name = entry.getKey();
				Objects.requireNonNull(name, "name == null");
				// A name or value with surrounding whitespace throws and aborts the whole load.
				if (!name.trim().equals(name)) throw new IllegalArgumentException("name is not trimmed");
				builder.a = name;
				String value = entry.getValue();
				Objects.requireNonNull(value, "value == null");
				if (!value.trim().equals(value)) throw new IllegalArgumentException("value is not trimmed");
				builder.b = value;
				cookieList.add(new Cookie(builder));
			}
		return cookieList;
	}

	@Override
	public void saveFromResponse(HttpUrl host, List<Cookie> cookies) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		// Null cookies are skipped, and a later cookie with the same key overwrites an earlier
		// one.
		for (Cookie cookie : cookies) if (cookie != null && cookie.e != null && cookie.f != null) map.put(cookie.e, cookie.f);
		final String h = host == null ? null : host.e;
		final String json = d.c.a.a.i_2.l0(map);
		// Without a host nothing is saved; otherwise commit() replaces the host's whole stored map
		// synchronously.
		if (h == null) Log.e("HttpManager", "saveCookie  host == null >> return;");
		else source.context.getSharedPreferences("cookie", Context.MODE_PRIVATE).edit().remove(h).putString(h, json).commit();
	}
}
