// Stand-in for the face-verification SDK (com.alipay.face): receives the verification outcome.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
