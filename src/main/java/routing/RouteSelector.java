/*
 * Holds the state for choosing connection routes to an OkHttp Address. The constructor resolves
 * the proxy list once, between proxySelectStart and proxySelectEnd events, and nextProxyIndex is a
 * cursor into that list. hasMoreRoutes treats remaining proxies or any recorded failed routes as
 * work left. Selection pairs a route list with its own cursor.
 */
package routing;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import wheel.ListWheelAdapter;

public final class RouteSelector {
    public int nextProxyIndex;
    public final Address address;
    public final List<Route> failedRoutes;
    public final Call call;
    public final EventListener eventListener;
    public List<? extends Proxy> proxies ;
    public List<? extends InetSocketAddress> inetSocketAddresses;
    public final ListWheelAdapter routeDatabase;

    public RouteSelector(Address address, ListWheelAdapter routeDatabase, Call call, EventListener eventListener) {
        List<Proxy> proxyList;
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        // Both lists start as the shared empty list so they are never null; inetSocketAddresses
        // stays empty in this constructor.
        EmptyList emptyLists = EmptyList.INSTANCE;
        this.proxies = emptyLists;
        this.inetSocketAddresses = emptyLists;
        this.failedRoutes = new ArrayList();
        HttpUrl url = this.address.url();
        Proxy proxy = this.address.proxy();
        eventListener.proxySelectStart(call, url);
        // An explicit proxy on the address wins as a one-element list; otherwise the selector is
        // asked for the URL's URI, and a null or empty answer becomes [NO_PROXY], so the list
        // always has at least one entry.
        if (proxy != null) {
            proxyList = CollectionsKt.listOf(proxy);
        } else {
            List<Proxy> select = this.address.proxySelector().select(url.uri());
            if (select == null || select.isEmpty()) {
                proxyList = CollectionsKt.listOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                proxyList = CollectionsKt.toList(select);
            }
        }
        this.proxies = proxyList;
        // With at least one proxy and the index at 0, hasMoreProxies is true right after
        // construction.
        this.nextProxyIndex = 0;
        eventListener.proxySelectEnd(call, url, proxyList);
    }

    public static final class Selection {
        public final List<Route> routes;
        public int nextRouteIndex;
        public Selection(List<Route> routes) {
            this.routes = routes;
        }
        /**
         * nextRouteIndex starts at 0; with two routes this is true at 0 and 1 and false at 2.
         */
        public final boolean hasMoreRoutes() {
            return this.nextRouteIndex < this.routes.size();
        }
    }
    public final boolean hasMoreRoutes() {
        // Still true after the proxies run out if any failed route was recorded, e.g. index 1 of 1
        // proxy with one failed route.
        return hasMoreProxies() || !this.failedRoutes.isEmpty();
    }
    public final boolean hasMoreProxies() {
        return this.nextProxyIndex < this.proxies.size();
    }
}
