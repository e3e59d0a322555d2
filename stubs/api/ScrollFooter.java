// Stand-in for the refresh-layout kernel's footer type that nestedscroll/ScrollFooterView wraps.
package api;

public interface ScrollFooter {
}
