// Stand-in for the NERoomKit video stream quality.
package com.netease.yunxin.kit.roomkit.api.model;

public enum NEVideoStreamType {
    HIGH, LOW
}
