package net.soltezo;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import collections.EmptyLists;

import connection.RouteDatabase;
import http.Address;
import http.Call;
import http.EventListener;
import http.HttpUrl;
import http.Route;
import runtime.Intrinsics;

/**
 * Selects routes to connect to an origin server.
 */
public final class RouteSelector {
  /**
   * The address fixes the origin; the proxy list below is derived from it once, when the selector
   * is built.
   */
  public final Address address;
  public final RouteDatabase routeDatabase;
  public final Call call;
  public final EventListener eventListener;

  /* State for negotiating the next proxy to use. */
  public List<? extends Proxy> proxies = EmptyLists.INSTANCE;
  public int nextProxyIndex;

  /* State for negotiating the next socket address to use. */
  public List<? extends InetSocketAddress> inetSocketAddresses = EmptyLists.INSTANCE;

  /* State for negotiating failed routes */
  public final List<Route> postponedRoutes = new ArrayList<>();

  public RouteSelector(Address address, RouteDatabase routeDatabase, Call call,
                       EventListener eventListener) {
    Intrinsics.checkNotNullParameter(address, "address");
    Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(eventListener, "eventListener");
    this.address = address;
    this.routeDatabase = routeDatabase;
    this.call = call;
    this.eventListener = eventListener;

    // Set the initial proxy selection.
    HttpUrl url = address.url;
    Proxy proxy = address.proxy;
    ProxyListLambda proxies = new ProxyListLambda(this, proxy, url);
    Intrinsics.checkNotNullParameter(url, "url");
    // Proxies are resolved eagerly, and the cursor starts at the first one. Example: three proxies
    // give nextProxyIndex values 0, 1 and 2 before the selector runs out.
    this.proxies = proxies.invoke();
    nextProxyIndex = 0;
  }

  /** Returns true if another proxy or a postponed route is left to try. */
  public final boolean hasNext() {
    // Postponed routes keep the selector alive even after every proxy has been used.
    return hasNextProxy() || !postponedRoutes.isEmpty();
  }

  public final boolean hasNextProxy() {
    // nextProxyIndex runs from 0 to proxies.size(); equal means no proxy is left.
    return nextProxyIndex < proxies.size();
  }

  /**
   * A cursor over a fixed list of routes. next() throws NoSuchElementException once nextRouteIndex
   * reaches the list size.
   */
  public static final class Selection {
    public final List<Route> routes;
    public int nextRouteIndex = 0;

    public Selection(List<Route> routes) {
      this.routes = routes;
    }

    public final boolean hasNext() {
      return nextRouteIndex < routes.size();
    }

    public final Route next() {
      if (!hasNext()) throw new NoSuchElementException();
      return routes.get(nextRouteIndex++);
    }
  }
}
