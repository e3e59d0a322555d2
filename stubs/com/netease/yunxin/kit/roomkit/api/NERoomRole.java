// Stand-in for the NERoomKit member role (only passed through by the callers).
package com.netease.yunxin.kit.roomkit.api;

public interface NERoomRole {
}
