// Stand-in for the NERoomKit member volume report.
package com.netease.yunxin.kit.roomkit.api.model;

public interface NEMemberVolumeInfo {
    String getUserUuid();

    int getVolume();
}
