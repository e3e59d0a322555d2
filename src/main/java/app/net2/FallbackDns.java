/*
 * Resolves host names for OkHttp and, when a name fails, tries a configured list of alternate
 * hosts in order. A static map shared by all instances remembers which alternate answered for each
 * requested host, so later lookups go to it directly. An entry is dropped once its alternate stops
 * resolving. lastResolvedHost records the name the lookup settled on.
 */
package app.net2;

import android.net.Uri;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;

public class FallbackDns implements Dns {
    /**
     * Maps a requested host to the alternate that answered for it; it stays null until the first
     * fallback success creates it.
     */
    public static Map<String, String> hostCache;
    public String lastResolvedHost;
    public List<String> fallbackHosts;

    public FallbackDns(List<String> h) {
        super();
        this.fallbackHosts = h;
    }

    @Override  // okhttp3.Dns
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        if(host == null) {
            throw new UnknownHostException("hostname == null");
        }

        Throwable exception = null;
        List<InetAddress> inetAddresses = null;
        String realhost;
        if(FallbackDns.hostCache != null) {
            realhost = FallbackDns.hostCache.get(host);
        }
        else {
            realhost = null;
        }
        this.lastResolvedHost = realhost;

        if(realhost != null) {
            try {
                inetAddresses = Arrays.asList(InetAddress.getAllByName(realhost));
            }
            catch(Throwable e) {
                exception = e;
                // the cached fallback no longer resolves, forget it
                synchronized(FallbackDns.class) {
                    // Without the entry, the next lookup for this host tries the host itself
                    // before the alternates.
                    FallbackDns.hostCache.remove(host);
                }
            }
        }
        else {
            try {
                inetAddresses = Arrays.asList(InetAddress.getAllByName(host));
                this.lastResolvedHost = host;
            }
            catch(Throwable e) {
                exception = e;
            }
        }

        // The first alternate that gives a non-empty address list wins. An entry with scheme,
        // host, port and path contributes only its host, and an entry with no host part is used as
        // written.
        if(inetAddresses == null && this.fallbackHosts != null && this.fallbackHosts.size() > 0) {
            for(String unsureFallbackHost : this.fallbackHosts) {
                realhost = Uri.parse(unsureFallbackHost).getHost();
                if(realhost == null) {
                    realhost = unsureFallbackHost;
                }
                try {
                    inetAddresses = Arrays.asList(InetAddress.getAllByName(realhost));
                }
                catch(Throwable e) {
                    // Only the latest failure is kept, and it becomes the cause of the final
                    // exception.
                    exception = e;
                }
                if(inetAddresses != null && inetAddresses.size() > 0) {
                    if(FallbackDns.hostCache == null) {
                        synchronized(FallbackDns.class) {
                            if(FallbackDns.hostCache == null) {
                                FallbackDns.hostCache = new HashMap<>();
                            }
                        }
                    }

                    synchronized(FallbackDns.class) {
                        this.lastResolvedHost = realhost;
                        FallbackDns.hostCache.put(host, realhost);
                    }
                    break;
                }
            }
        }

        // An empty address array also ends here rather than counting as a success.
        if(inetAddresses == null || inetAddresses.size() == 0) {
            UnknownHostException err = new UnknownHostException("Broken system behaviour for dns lookup of " + host);
            if(exception != null) {
                err.initCause(exception);
            }

            throw err;
        }
        return inetAddresses;
    }
}
