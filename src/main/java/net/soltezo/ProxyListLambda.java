/*
 * Computes, once per route selector, the ordered list of proxies to try for a URL. An explicit
 * proxy on the address wins outright. A URL without a host gets a single direct connection, and
 * otherwise the address's ProxySelector decides.
 */
package net.soltezo;

import java.net.Proxy;
import java.net.URI;
import java.util.List;

import common.ComponentLocator;
import functions.SubscriptionRunnableTarget;
import http.HttpUrl;
import runtime.Lambda;
import util.ArrayUtils;

/** Computes the sequence of proxies to attempt to connect to. */
public final class ProxyListLambda extends Lambda<List<? extends Proxy>>
    implements SubscriptionRunnableTarget<List<? extends Proxy>> {
  public final RouteSelector selector;
  public final Proxy proxy;
  public final HttpUrl url;

  public ProxyListLambda(RouteSelector routeSelector, Proxy proxy, HttpUrl url) {
    // Zero arity: invoke takes no arguments.
    super(0);
    this.selector = routeSelector;
    this.proxy = (proxy);
    this.url = (url);
  }

  @Override
  public final List<Proxy> invoke() {
    // Example: an address configured with one proxy P yields [P]; the ProxySelector is never
    // asked.
    if (proxy != null) return ComponentLocator.listOf(proxy);

    URI uri = url.toUri();
    // A URI with no host cannot be passed to the selector usefully, so a direct connection is the
    // only entry.
    if (uri.getHost() == null) return ArrayUtils.immutableListOf(new Proxy[] { Proxy.NO_PROXY });

    List<Proxy> proxiesOrNull = selector.address.proxySelector.select(uri);
    // Example: if the selector returns null or [], the result is [NO_PROXY], so route selection
    // always has at least one proxy to try.
    if (proxiesOrNull == null || proxiesOrNull.isEmpty()) {
      return ArrayUtils.immutableListOf(new Proxy[] { Proxy.NO_PROXY });
    }
    // The selector's list is copied into an immutable list, so later changes to it do not affect
    // routing.
    return ArrayUtils.toImmutableList(proxiesOrNull);
  }
}
