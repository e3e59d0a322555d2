// Stand-in for the NERoomKit live-stream state (only passed through by the callers).
package com.netease.yunxin.kit.roomkit.api;

public interface NERoomLiveState {
}
