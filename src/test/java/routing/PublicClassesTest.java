/*
 * Robolectric tests for three classes: GsonResponseConverter, RouteSelector and ItemProvider. The
 * RouteSelector checks use a recording ProxySelector and EventListener to see which URI is asked
 * and which events fire while the selector is built. They also set the package-visible index
 * fields directly to test when proxies and routes run out. The converter checks confirm the
 * response body is closed after both a good parse and a failed one.
 */
package routing;

import static org.junit.Assert.*;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.*;
import converter.GsonResponseConverter;
import http.ResponseConverter;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.net.SocketFactory;
import okhttp3.*;
import okio.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import provider.ItemProvider;

@RunWith(RobolectricTestRunner.class)
public class PublicClassesTest {
    /**
     * Set by the source that body() wraps when the converter closes the response body.
     */
    boolean closed;

    ResponseBody body(String json) {
        // Wraps the JSON in a ForwardingSource that records close(). The null media type and a
        // length of -1 leave the body's type and size unknown.
        return ResponseBody.create(Okio.buffer(new ForwardingSource(new Buffer().writeUtf8(json)) {
            @Override public void close() throws IOException { closed = true; super.close(); }
        }), null, -1);
    }

    @Test public void gsonConverter() throws IOException {
        Gson gson = new GsonBuilder().setLenient().create(); // strict Gson fails "{}{}" in peek() first
        ResponseConverter c = new GsonResponseConverter(gson, gson.getAdapter(JsonObject.class));
        assertEquals(1, ((JsonObject) c.convert(body("{\"a\":1}"))).get("a").getAsInt());
        assertTrue(closed);
        closed = false;
        // Parsing succeeds on the first object, but the second one left over makes the converter
        // throw JsonIOException, and the body is still closed.
        assertThrows(JsonIOException.class, () -> c.convert(body("{}{}")));
        assertTrue(closed);
    }

    /**
     * URIs passed to the ProxySelector and the arguments of the proxy-select events, in call
     * order.
     */
    List<URI> asked = new ArrayList<>();
    List<Object> events = new ArrayList<>();

    /**
     * Builds a selector for example.com:80 with an explicit proxy, which may be null, and a
     * ProxySelector that logs each URI it is asked about and returns answer. The proxies are
     * resolved during construction, so the log and events are ready as soon as it returns.
     */
    RouteSelector selector(Proxy proxy, List<Proxy> answer) {
        ProxySelector ps = new ProxySelector() {
            @Override public List<Proxy> select(URI uri) { asked.add(uri); return answer; }
            @Override public void connectFailed(URI u, SocketAddress a, IOException e) {}
        };
        Address address = new Address("example.com", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null,
                null, Authenticator.NONE, proxy, Arrays.asList(Protocol.HTTP_1_1),
                Arrays.asList(ConnectionSpec.CLEARTEXT), ps);
        Call call = new OkHttpClient().newCall(new Request.Builder().url(address.url()).build());
        return new RouteSelector(address, null, call, new EventListener() {
            @Override public void proxySelectStart(Call c, HttpUrl u) { events.addAll(Arrays.asList(c, u)); }
            @Override public void proxySelectEnd(Call c, HttpUrl u, List<Proxy> l) { events.addAll(Arrays.asList(c, u, l)); }
        });
    }

    @Test public void routeSelector() {
        Proxy http = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy", 8080));
        // An explicit proxy is used on its own, and the ProxySelector is never asked.
        assertEquals(List.of(http), selector(http, null).proxies);
        assertTrue(asked.isEmpty());

        RouteSelector s = selector(null, null);
        // With no explicit proxy and a null answer, the selector falls back to NO_PROXY after
        // asking about the address URI.
        assertEquals(List.of(Proxy.NO_PROXY), s.proxies);
        assertEquals(List.of(s.address.url().uri()), asked);

        List<Proxy> answer = new ArrayList<>(List.of(http, Proxy.NO_PROXY));
        events.clear();
        s = selector(null, answer);
        assertEquals(answer, s.proxies);
        // The answer list is copied rather than kept. The start event records (call, url), and the
        // end event adds the proxy list.
        assertNotSame(answer, s.proxies);
        HttpUrl url = s.address.url();
        assertEquals(Arrays.asList(s.call, url, s.call, url, s.proxies), events);

        assertTrue(s.hasMoreProxies() && s.hasMoreRoutes());
        // Setting the index to 2 passes both proxies, so no proxies or routes remain. A route in
        // failedRoutes makes hasMoreRoutes true again.
        s.nextProxyIndex = 2;
        assertFalse(s.hasMoreProxies() || s.hasMoreRoutes());
        Route route = new Route(s.address, http, InetSocketAddress.createUnresolved("example.com", 80));
        s.failedRoutes.add(route);
        assertTrue(s.hasMoreRoutes());

        RouteSelector.Selection sel = new RouteSelector.Selection(List.of(route, route));
        assertTrue(sel.hasMoreRoutes());
        // Selection runs out when its index reaches the route count, here 2 of 2.
        sel.nextRouteIndex = 2;
        assertFalse(sel.hasMoreRoutes());
    }

    @Test public void itemProvider() {
        ItemProvider<String, BaseViewHolder> p = new ItemProvider<String, BaseViewHolder>() {
            @Override public BaseViewHolder createViewHolder(android.view.ViewGroup g, int t) { return null; }
            @Override public void convert(BaseViewHolder h, String item) {}
        };
        // Both lazies start uninitialized, and reading typeLazy leaves layoutLazy untouched.
        assertFalse(p.typeLazy.isInitialized() || p.layoutLazy.isInitialized());
        Object types = p.typeLazy.getValue();
        assertTrue(p.typeLazy.isInitialized());
        assertFalse(p.layoutLazy.isInitialized());
        Object layouts = p.layoutLazy.getValue();
        for (Object l : List.of(types, layouts)) {
            // Each lazy produces a new empty mutable list. The list added to is the one later
            // returned again, and the two lists are distinct.
            assertEquals(new ArrayList<>(), l);
            ((List<Integer>) l).add(1);
        }
        assertSame(types, p.typeLazy.getValue());
        assertSame(layouts, p.layoutLazy.getValue());
        assertNotSame(types, layouts);
    }
}
