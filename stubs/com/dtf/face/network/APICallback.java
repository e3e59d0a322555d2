// Stand-in for the face-verification SDK's network callback (com.dtf.face.network): only the type that the app's
// ChainHandler names in its methods.
package com.dtf.face.network;

public interface APICallback<T> {
}
