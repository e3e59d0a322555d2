// Stand-in for the NERoomKit chat-room message (only passed through by the callers).
package com.netease.yunxin.kit.roomkit.api;

public interface NERoomChatMessage {
}
