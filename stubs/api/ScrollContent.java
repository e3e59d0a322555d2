// Stand-in for the refresh-layout kernel's content type that nestedscroll/ScrollHelper is.
package api;

public interface ScrollContent {
}
