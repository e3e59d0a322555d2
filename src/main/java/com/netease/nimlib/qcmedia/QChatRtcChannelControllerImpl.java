/*
 * Adapts a roomkit room context to the QChat RTC channel controller interface. Room events are
 * translated into QChat enums and account ids and passed to each registered listener, and each
 * controller call is turned into a call on the room context or its RTC controller, with async
 * results reported through QCMCallback. Channel-wide mute locks live in room properties: muteAll
 * writes a force-off value with a timestamp suffix, unMuteAll writes a disable value, and the
 * property listener mutes the local device when a force-off value arrives. While a lock is set,
 * muting another member and any unmute must first pass a QChat role permission check. When the
 * room ends, listeners are told and the ids and room context are cleared, so methods that need the
 * context take their fallback path from then on.
 */
package com.netease.nimlib.qcmedia;

import rtc.RtcResult;

import android.Manifest;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.SdkGlobal;
import com.netease.nimlib.log.core.base.ModuleLog;
import com.netease.nimlib.util.PermissionUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.qchat.QChatRoleService;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.param.QChatCheckPermissionParam;
import com.netease.nimlib.sdk.qchat.result.QChatCheckPermissionResult;
import com.netease.nimlib.sdk.qcmedia.QCMCallback;
import com.netease.nimlib.sdk.qcmedia.QChatRTCChannelController;
import com.netease.nimlib.sdk.qcmedia.QChatRTCChannelListener;
import com.netease.nimlib.sdk.qcmedia.enums.QChatMediaAudioOuputDevice;
import com.netease.nimlib.sdk.qcmedia.enums.QChatMediaEndReason;
import com.netease.nimlib.sdk.qcmedia.enums.QChatMediaErrorType;
import com.netease.nimlib.sdk.qcmedia.enums.QChatMediaVideoStreamType;
import com.netease.nimlib.sdk.qcmedia.model.QChatMediaMember;
import com.netease.nimlib.sdk.qcmedia.model.QChatMediaVideoView;
import com.netease.nimlib.sdk.qcmedia.model.QChatMemberVolumeInfo;
import com.netease.yunxin.kit.roomkit.api.NERoomChatMessage;
import com.netease.yunxin.kit.roomkit.api.NERoomContext;
import com.netease.yunxin.kit.roomkit.api.NERoomEndReason;
import com.netease.yunxin.kit.roomkit.api.NERoomListener;
import com.netease.yunxin.kit.roomkit.api.NERoomLiveState;
import com.netease.yunxin.kit.roomkit.api.NERoomMember;
import com.netease.yunxin.kit.roomkit.api.NERoomRole;
import com.netease.yunxin.kit.roomkit.api.model.NEAudioOutputDevice;
import com.netease.yunxin.kit.roomkit.api.model.NEMemberVolumeInfo;
import com.netease.yunxin.kit.roomkit.api.model.NEVideoStreamType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One instance serves one room context. The room listener is attached only in the constructor, and
 * no setter exists for the context, so once the room ends and clearRoomState runs, this instance
 * has no way to serve a new room.
 */
public class QChatRtcChannelControllerImpl implements QChatRTCChannelController {

    /**
     * A CopyOnWriteArraySet lets the room callbacks iterate over a snapshot while listeners are
     * added or removed on other threads. It drops duplicate listeners and accepts null, which is
     * why each dispatch loop skips null entries.
     */
    private Set<QChatRTCChannelListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * QChat server id, sent with every role permission check. It is reset to 0 when the room ends.
     */
    private long serverId;
    /**
     * QChat channel id used in permission checks. It is different from the local channelId strings
     * inside methods, which hold the room uuid and shadow this field, so code that needs this
     * value writes this.channelId.
     */
    private long channelId;
    /**
     * Set to null by clearRoomState when the room ends. Every method that touches it checks for
     * null first and returns a fallback instead.
     */
    private NERoomContext roomContext;

    /**
     * Room property key for the channel-wide microphone lock. It is written by muteAllAudio and
     * unMuteAllAudio and read by isAudioMuteLocked and onRoomPropertiesChanged.
     */
    private final String audioOffKey = "audioOff";
    /**
     * Written by unMuteAllAudio to lift the lock. It does not start with audioForceOffValue, so
     * isAudioMuteLocked reports false for it.
     */
    private final String audioDisableValue = "disable";
    /**
     * Prefix that marks the microphone lock. muteAllAudio stores it with "_" and the current
     * millis appended, so readers match with startsWith; for example "offNotAllowSelfOn_123"
     * counts as locked.
     */
    private final String audioForceOffValue = "offNotAllowSelfOn";

    /**
     * Room property key for the channel-wide camera lock, used the same way as audioOffKey.
     */
    private final String videoOffKey = "videoOff";
    /**
     * Written by unMuteAllVideo. It fails the startsWith test in isVideoMuteLocked, so the camera
     * lock is reported as lifted.
     */
    private final String videoDisableValue = "disable";
    /**
     * Camera lock prefix. muteAllVideo appends a timestamp suffix to it, so every check against it
     * uses startsWith rather than equals.
     */
    private final String videoForceOffValue = "offNotAllowSelfOn";

    /**
     * The room context must already exist when this is called. Listener registration happens here,
     * so room events that fire before any addRTCChannelListener call reach no listener.
     */
    public QChatRtcChannelControllerImpl(long serverId, long channelId, NERoomContext roomContext) {
        this.serverId = serverId;
        this.channelId = channelId;
        this.roomContext = roomContext;
        // Registered last, after the fields are set, so the callbacks can read roomContext and the
        // ids as soon as events arrive.
        addRoomListener();
    }

    /**
     * Registers one anonymous NERoomListener on the context. Only RTC-related callbacks are
     * forwarded to QChat listeners; callbacks with empty bodies, such as whiteboard, chatroom,
     * name, role and member property changes, are dropped on purpose.
     */
    private void addRoomListener() {
        this.roomContext.addRoomListener(new NERoomListener() {
            @Override
            public void onRoomEnded(@NonNull NERoomEndReason reason) {
                // Logs the raw roomkit reason before it is mapped to the QChat enum.
                ModuleLog.info("QChatRTCChannelController", "onRoomEnded reason = " + reason);
                // Starts as UNKNOWN, so any roomkit reason not listed in the switch reaches
                // listeners as UNKNOWN rather than failing.
                QChatMediaEndReason endReason = QChatMediaEndReason.UNKNOWN;
                switch (reason) {
                    case LEAVE_BY_SELF:
                        endReason = QChatMediaEndReason.LEAVE_BY_SELF;
                        break;
                    case SYNC_DATA_ERROR:
                        endReason = QChatMediaEndReason.SYNC_DATA_ERROR;
                        break;
                    case KICK_BY_SELF:
                        endReason = QChatMediaEndReason.KICK_BY_SELF;
                        break;
                    case KICK_OUT:
                        endReason = QChatMediaEndReason.KICK_OUT;
                        break;
                    case CLOSE_BY_MEMBER:
                        endReason = QChatMediaEndReason.CLOSE_BY_MEMBER;
                        break;
                    case END_OF_LIFE:
                        endReason = QChatMediaEndReason.END_OF_LIFE;
                        break;
                    case ALL_MEMBERS_OUT:
                        endReason = QChatMediaEndReason.ALL_MEMBERS_OUT;
                        break;
                    case CLOSE_BY_BACKEND:
                        endReason = QChatMediaEndReason.CLOSE_BY_BACKEND;
                        break;
                    case LOGIN_STATE_ERROR:
                        endReason = QChatMediaEndReason.LOGIN_STATE_ERROR;
                        break;
                    default:
                        break;
                }

                // Listeners are told before the state is cleared.
                for (QChatRTCChannelListener listener : listeners) {
                    if (listener != null) {
                        listener.onRTCChannelEnded(endReason);
                    }
                }

                // Runs after the listeners return, so code in onRTCChannelEnded can still reach
                // the room context through getRoomContext. After this call, serverId and channelId
                // are 0 and roomContext is null.
                clearRoomState();
            }

            // Joining the room alone is not forwarded; listeners only hear about joins to the RTC
            // channel, through onMemberJoinRtcChannel below.
            @Override
            public void onMemberJoinRoom(@NonNull List<? extends NERoomMember> list) {

            }

            // Leaving the room is what listeners receive as onMemberLeaveRTCChannel. The roomkit
            // onMemberLeaveRtcChannel callback further down is left empty.
            @Override
            public void onMemberLeaveRoom(@NonNull List<? extends NERoomMember> members) {
                // Collects member uuids in arrival order and skips null entries, so the list can
                // be shorter than the input. An empty input produces an empty list that is still
                // dispatched.
                List<String> memberAccids = new ArrayList<>(members.size());
                for (NERoomMember member : members) {
                    if (member != null) {
                        memberAccids.add(member.getUuid());
                    }
                }
                ModuleLog.info("QChatRTCChannelController", "onMemberLeaveRoom memberAccids = " + memberAccids);
                // Each listener gets the same list instance.
                for (QChatRTCChannelListener listener : listeners) {
                    if (listener != null) {
                        listener.onMemberLeaveRTCChannel(memberAccids);
                    }
                }
            }

            // Member renames are not forwarded.
            @Override
            public void onMemberNameChanged(@NonNull NERoomMember nERoomMember, @NonNull String s) {

            }

            // Role changes are not forwarded.
            @Override
            public void onMemberRoleChanged(@NonNull NERoomMember nERoomMember, @NonNull NERoomRole nERoomRole, @NonNull NERoomRole nERoomRole1) {

            }

            // Builds the uuid list in the same way as onMemberLeaveRoom, then reports it as an RTC
            // channel join.
            @Override
            public void onMemberJoinRtcChannel(@NonNull List<? extends NERoomMember> members) {
                List<String> memberAccids = new ArrayList<>(members.size());
                for (NERoomMember member : members) {
                    if (member != null) {
                        memberAccids.add(member.getUuid());
                    }
                }
                ModuleLog.info("QChatRTCChannelController", "onMemberJoinRtcChannel memberAccids = " + memberAccids);
                for (QChatRTCChannelListener listener : listeners) {
                    if (listener != null) {
                        listener.onMemberJoinRTCChannel(memberAccids);
                    }
                }
            }

            // Leaving only the RTC channel is not forwarded; see onMemberLeaveRoom.
            @Override
            public void onMemberLeaveRtcChannel(@NonNull List<? extends NERoomMember> list) {

            }

            @Override
            public void onMemberAudioMuteChanged(@NonNull NERoomMember member, boolean mute, @Nullable NERoomMember operateBy) {
                // operateBy can be null. In that case listeners get a null operator account id, so
                // they must not assume one is always present.
                String operateAccid = operateBy != null ? operateBy.getUuid() : null;
                ModuleLog.info("QChatRTCChannelController", "onMemberAudioMuteChanged memberAccid = " + member.getUuid() + ",mute = " + mute + ",operateAccid = " + operateAccid);

                for (QChatRTCChannelListener listener : listeners) {
                    if (listener != null) {
                        // The muted member is identified by uuid, and mute is passed through
                        // unchanged.
                        listener.onMemberAudioMuteChanged(member.getUuid(), mute, operateAccid);
                    }
                }
            }

            @Override
            public void onMemberVideoMuteChanged(@NonNull NERoomMember member, boolean mute, @Nullable NERoomMember operateBy) {
                // Same operator handling as the audio case: a null operateBy gives a null operator
                // account id.
                String operateAccid = operateBy != null ? operateBy.getUuid() : null;
                ModuleLog.info("QChatRTCChannelController", "onMemberVideoMuteChanged memberAccid = " + member.getUuid() + ",mute = " + mute + ",operateAccid = " + operateAccid);

                for (QChatRTCChannelListener listener : listeners) {
                    if (listener != null) {
                        listener.onMemberVideoMuteChanged(member.getUuid(), mute, operateAccid);
                    }
                }
            }

            @Override
            public void onMemberScreenShareStateChanged(@NonNull NERoomMember member, boolean isSharing, @Nullable NERoomMember operateBy) {
                // A null operateBy again becomes a null operator id. isSharing is passed through
                // as is.
                String operateAccid = operateBy != null ? operateBy.getUuid() : null;
                ModuleLog.info("QChatRTCChannelController", "onMemberVideoMuteChanged memberAccid = " + member.getUuid() + ",isSharing = " + isSharing + ",operateAccid = " + operateAccid);

                for (QChatRTCChannelListener listener : listeners) {
                    if (listener != null) {
                        listener.onMemberScreenShareStateChanged(member.getUuid(), isSharing, operateAccid);
                    }
                }
            }

            // Whiteboard state is not forwarded.
            @Override
            public void onMemberWhiteboardStateChanged(@NonNull NERoomMember nERoomMember, boolean b, @Nullable NERoomMember operateBy) {

            }

            // Member property changes are not forwarded. Only room-level properties carry the mute
            // locks.
            @Override
            public void onMemberPropertiesChanged(@NonNull NERoomMember nERoomMember, @NonNull Map<String, String> map) {

            }

            @Override
            public void onMemberPropertiesDeleted(@NonNull NERoomMember nERoomMember, @NonNull Map<String, String> map) {

            }

            // Chatroom membership and messages are not forwarded.
            @Override
            public void onMemberJoinChatroom(@NonNull List<? extends NERoomMember> list) {

            }

            @Override
            public void onMemberLeaveChatroom(@NonNull List<? extends NERoomMember> list) {

            }

            @Override
            public void onReceiveChatroomMessages(@NonNull List<? extends NERoomChatMessage> list) {

            }

            // This is the only place where a mute lock affects the local device. Each member's
            // controller reacts to the lock value written by muteAllAudio or muteAllVideo,
            // including the controller of the member who wrote it.
            @Override
            public void onRoomPropertiesChanged(@NonNull Map<String, String> map) {
                ModuleLog.info("QChatRTCChannelController", "onRoomPropertiesChanged map = " + map);
                // Property events can still arrive after onRoomEnded has cleared the context. In
                // that case the handler does nothing.
                if (roomContext == null) {
                    return;
                }
                // The room uuid is captured only for the result logs below.
                final String channelId = roomContext.getRoomUuid();
                // map holds only the changed properties. If the key is missing, this event does
                // not touch the audio lock.
                String audioOffValue = map.get(audioOffKey);
                // A force-off value mutes the local microphone. The timestamp suffix makes each
                // muteAllAudio write differ from the previous one, so a repeated call still
                // changes the property and triggers this again. A disable value does nothing here:
                // lifting the lock does not unmute anyone, and members must unmute themselves.
                if (audioOffValue != null && audioOffValue.startsWith(audioForceOffValue)) {
                    roomContext.getRtcController().muteMyAudio(new RtcCallback<RtcResult>() {
                        @Override
                        public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                            // The result is only logged. No QChat callback is involved, because
                            // nobody on this side requested the mute.
                            ModuleLog.info("QChatRTCChannelController", "muteMyAudio result:channelId = " + channelId + " code = " + code + ",message = " + s);
                        }
                    });
                }
                String videoOffValue = map.get(videoOffKey);
                // Same rule as audio: a force-off camera value turns off the local camera, and a
                // disable value leaves it as it is.
                if (videoOffValue != null && videoOffValue.startsWith(videoForceOffValue)) {
                    roomContext.getRtcController().muteMyVideo(new RtcCallback<RtcResult>() {
                        @Override
                        public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                            ModuleLog.info("QChatRTCChannelController", "muteMyVideo result:channelId = " + channelId + " code = " + code + ",message = " + s);
                        }
                    });
                }
            }

            // Deletions are only logged. Because isAudioMuteLocked and isVideoMuteLocked read the
            // current properties, a deleted key already counts as unlocked.
            @Override
            public void onRoomPropertiesDeleted(@NonNull Map<String, String> map) {
                ModuleLog.info("QChatRTCChannelController", "onRoomPropertiesDeleted map = " + map);
            }

            // Room lock, live state and virtual background callbacks are not forwarded.
            @Override
            public void onRoomLockStateChanged(boolean b) {

            }

            @Override
            public void onRoomLiveStateChanged(@NonNull NERoomLiveState nERoomLiveState) {

            }

            @Override
            public void onRtcVirtualBackgroundSourceEnabled(boolean enabled, int reason) {

            }

            // Maps the roomkit device onto the QChat enum of the same names.
            @Override
            public void onRtcAudioOutputDeviceChanged(@NonNull NEAudioOutputDevice device) {
                // Preset to SPEAKER_PHONE, so a device value with no case below is reported as the
                // speakerphone.
                QChatMediaAudioOuputDevice audioOuputDevice = QChatMediaAudioOuputDevice.SPEAKER_PHONE;
                switch (device) {
                    case EARPIECE:
                        audioOuputDevice = QChatMediaAudioOuputDevice.EARPIECE;
                        break;
                    case SPEAKER_PHONE:
                        audioOuputDevice = QChatMediaAudioOuputDevice.SPEAKER_PHONE;
                        break;
                    case WIRED_HEADSET:
                        audioOuputDevice = QChatMediaAudioOuputDevice.WIRED_HEADSET;
                        break;
                    case BLUETOOTH_HEADSET:
                        audioOuputDevice = QChatMediaAudioOuputDevice.BLUETOOTH_HEADSET;
                        break;
                }
                ModuleLog.info("QChatRTCChannelController", "onRtcAudioOutputDeviceChanged audioOuputDevice = " + audioOuputDevice);
                for (QChatRTCChannelListener listener : listeners) {
                    if (listener != null) {
                        listener.onRtcAudioOutputDeviceChanged(audioOuputDevice);
                    }
                }
            }

            @Override
            public void onRtcChannelError(int code) {
                // The RTC error code is passed to listeners without translation.
                ModuleLog.info("QChatRTCChannelController", "onRtcChannelError code = " + code);
                for (QChatRTCChannelListener listener : listeners) {
                    if (listener != null) {
                        listener.onRtcChannelError(code);
                    }
                }
            }

            // Reports per-member volumes only while indication is turned on through
            // enableAudioVolumeIndication.
            @Override
            public void onRtcAudioVolumeIndication(@NonNull List<NEMemberVolumeInfo> volumeList, int totalVolume) {
                // Copies each entry into a QChatMemberVolumeInfo of uuid and volume, keeping the
                // order. Unlike the member callbacks, null entries are not filtered here.
                List<QChatMemberVolumeInfo> memberVolumeInfos = new ArrayList<>(volumeList.size());
                for (NEMemberVolumeInfo memberVolumeInfo : volumeList) {
                    memberVolumeInfos.add(new QChatMemberVolumeInfo(memberVolumeInfo.getUserUuid(), memberVolumeInfo.getVolume()));
                }
                // Logs the original roomkit list, not the converted one.
                ModuleLog.info("QChatRTCChannelController", "onRtcAudioVolumeIndication totalVolume = " + totalVolume + ",memberVolumeInfos = " + volumeList);
                for (QChatRTCChannelListener listener : listeners) {
                    if (listener != null) {
                        // Listeners share one converted list, and totalVolume passes through
                        // unchanged.
                        listener.onRtcAudioVolumeIndication(memberVolumeInfos, totalVolume);
                    }
                }
            }

            @Override
            public void onWhiteboardError(int code, @NonNull String message) {

            }
        });
    }

    /**
     * Does not depend on the room context, so listeners can be added after the room has ended,
     * although they will receive nothing. Adding the same listener twice leaves one entry.
     */
    @Override
    public void addRTCChannelListener(QChatRTCChannelListener listener) {
        ModuleLog.info("QChatRTCChannelController", "addRTCChannelListener listener = " + listener);
        listeners.add(listener);
    }

    /**
     * Returns -1 without a room context, and otherwise returns the RTC controller's result code
     * unchanged.
     */
    @Override
    public int adjustUserPlaybackSignalVolume(String accid, int volume) {
        ModuleLog.info("QChatRTCChannelController", "adjustUserPlaybackSignalVolume start, accid = " + accid + ",volume = " + volume);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "adjustUserPlaybackSignalVolume roomContext = null ");
            return -1;
        }
        int result = roomContext.getRtcController().adjustUserPlaybackSignalVolume(accid, volume);
        ModuleLog.info("QChatRTCChannelController", "adjustUserPlaybackSignalVolume end, accid =" + accid + ",volume = " + volume + ",result = " + result);
        return result;
    }

    /**
     * Turns the volume callbacks on or off, with interval passed straight to the RTC controller.
     * Results then reach listeners through onRtcAudioVolumeIndication. Returns -1 without a
     * context.
     */
    @Override
    public int enableAudioVolumeIndication(boolean enable, int interval) {
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "enableAudioVolumeIndication roomContext = null ");
            return -1;
        }
        int result = roomContext.getRtcController().enableAudioVolumeIndication(enable, interval);
        ModuleLog.info("QChatRTCChannelController", "enableAudioVolumeIndication enable = " + enable + ",interval = " + interval + ",result = " + result);
        return result;
    }

    /**
     * Builds a new snapshot of the local member's uuid and audio, video and screen-share flags.
     * Later changes are not reflected in it. Returns null once the room has ended.
     */
    @Override
    public QChatMediaMember getLocalQChatMediaMember() {
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "getLocalRTCMember roomContext = null ");
            return null;
        }
        NERoomMember localMember = roomContext.getLocalMember();
        QChatMediaMember rtcMember = new QChatMediaMember();
        rtcMember.accid = localMember.getUuid();
        rtcMember.isAudioOn = localMember.isAudioOn();
        rtcMember.isVideoOn = localMember.isVideoOn();
        rtcMember.isSharingScreen = localMember.isSharingScreen();
        return rtcMember;
    }

    /**
     * Lists only remote members that are currently in the RTC channel, and skips null entries. The
     * local member is never included; use getLocalQChatMediaMember for it.
     */
    @Override
    public List<QChatMediaMember> getQChatMediaMembers() {
        List<QChatMediaMember> result = new ArrayList<>();
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "getRTCMembers roomContext = null ");
            // The fallback is an empty mutable list, never null.
            return result;
        }
        List<? extends NERoomMember> members = roomContext.getRemoteMembers();
        for (NERoomMember member : members) {
            if (member != null && member.isInRtcChannel()) {
                QChatMediaMember rtcMember = new QChatMediaMember();
                rtcMember.accid = member.getUuid();
                rtcMember.isAudioOn = member.isAudioOn();
                rtcMember.isVideoOn = member.isVideoOn();
                rtcMember.isSharingScreen = member.isSharingScreen();
                result.add(rtcMember);
            }
        }
        ModuleLog.info("QChatRTCChannelController", "getRTCMembers result =" + result);
        return result;
    }

    /**
     * Returns an empty string when the context is gone. Otherwise it returns whatever uuid the RTC
     * controller reports.
     */
    @Override
    public String getScreenSharingUserUuid() {
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "getScreenSharingUserUuid roomContext = null ");
            return "";
        }
        // The local name channelId actually holds the sharing user's uuid.
        String channelId = roomContext.getRtcController().getScreenSharingUserUuid();
        ModuleLog.info("QChatRTCChannelController", "getScreenSharingUserUuid result = " + channelId);
        return channelId;
    }

    @Override
    public boolean isSpeakerphoneOn() {
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "isSpeakerphoneOn roomContext = null ");
            return false;
        }
        boolean result = roomContext.getRtcController().isSpeakerphoneOn();
        ModuleLog.info("QChatRTCChannelController", "isSpeakerphoneOn result = " + result);
        return result;
    }

    /**
     * Removes a member from the room through the room context, not only from the RTC channel. No
     * QChat role check is made here.
     */
    @Override
    public void kickMemberOut(String accid, final QCMCallback<Void> callback) {
        ModuleLog.info("QChatRTCChannelController", "kickMemberOut start, accid = " + accid);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "kickMemberOut roomContext = null ");
            // A null callback is tolerated only on the no-context path. On the success path the
            // callback is invoked without a null check.
            if (callback == null) {
                return;
            }
            // Code 1004 with the message "RTC channel has end" is the shared reply for a missing
            // room context in every async method.
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        final String channelId = roomContext.getRoomUuid();
        roomContext.kickMemberOut(accid, new RtcCallback<RtcResult>() {
            @Override
            public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                ModuleLog.info("QChatRTCChannelController", "kickMemberOut result:channelId = " + channelId + " code = " + code + ",message = " + s);
                // The roomkit code and message are passed through, tagged as ERROR_RTC, whether
                // the call succeeded or failed.
                callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
            }
        });
        ModuleLog.info("QChatRTCChannelController", "kickMemberOut end");
    }

    /**
     * Locks every microphone in the channel in two async steps. First the QChat role service must
     * grant RTC_CHANNEL_OPEN_CLOSE_EVERYONE_MICROPHONE for this server and channel. Then the lock
     * value is written to the room properties, and each member's onRoomPropertiesChanged mutes its
     * own microphone.
     */
    @Override
    public void muteAllAudio(final QCMCallback<Void> callback) {
        ModuleLog.info("QChatRTCChannelController", "muteAllAudio start");
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "muteAllAudio roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        QChatRoleService roleService = NIMClient.getService(QChatRoleService.class);
        // Uses the QChat ids stored at construction, not the room uuid.
        roleService.checkPermission(new QChatCheckPermissionParam(serverId, channelId, QChatRoleResource.RTC_CHANNEL_OPEN_CLOSE_EVERYONE_MICROPHONE)).
                setCallback(new RequestCallbackWrapper<QChatCheckPermissionResult>() {
                    @Override
                    public void onResult(int code, QChatCheckPermissionResult result, Throwable throwable) {
                        // Any code other than 200 from the permission check is reported as
                        // ERROR_QCHAT with that code, and nothing is written.
                        if (code != 200) {
                            ModuleLog.error("QChatRTCChannelController", "muteAllAudio checkPermission error,code = " + code);
                            callback.onResult(QChatMediaErrorType.ERROR_QCHAT, code, "check permission failed", null);
                            return;
                        }
                        // A successful check that denies permission is reported as ERROR_QCHAT
                        // 403, and the property is left untouched.
                        if (!result.isHasPermission()) {
                            ModuleLog.info("QChatRTCChannelController", "muteAllAudio checkPermission is false");
                            callback.onResult(QChatMediaErrorType.ERROR_QCHAT, 403, "no permission:RTC_CHANNEL_OPEN_CLOSE_EVERYONE_MICROPHONE", null);
                            return;
                        }

                        // Checked again because the permission reply is async, and the room may
                        // have ended and been cleared while waiting.
                        if (roomContext == null) {
                            ModuleLog.error("QChatRTCChannelController", "muteAllAudio roomContext = null ");
                            if (callback == null) {
                                return;
                            }
                            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
                            return;
                        }
                        final String channelId = roomContext.getRoomUuid();
                        // The current millis make the stored value unique for each call, for
                        // example "offNotAllowSelfOn_123". isAudioMuteLocked still matches it by
                        // prefix.
                        long times = System.currentTimeMillis();
                        // The null third argument is passed through unchanged to
                        // updateRoomProperty.
                        roomContext.updateRoomProperty(audioOffKey, audioForceOffValue + "_" + times, null, new RtcCallback<RtcResult>() {
                            @Override
                            public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                                super.onResult(code, s, nERtcOptionalInfo);
                                ModuleLog.info("QChatRTCChannelController", "muteAllAudio result:channelId = " + channelId + " code = " + code + ",message = " + s);
                                // The callback reports only whether the property write succeeded,
                                // not whether the members' devices were actually muted.
                                callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
                            }
                        });
                    }
                });
        // Logged once the permission request has been issued, before any result arrives, so "end"
        // here does not mean the operation has finished.
        ModuleLog.info("QChatRTCChannelController", "muteAllAudio end");
    }

    /**
     * Camera version of muteAllAudio. It checks RTC_CHANNEL_OPEN_CLOSE_EVERYONE_CAMERA and writes
     * the camera lock property.
     */
    @Override
    public void muteAllVideo(final QCMCallback<Void> callback) {
        ModuleLog.info("QChatRTCChannelController", "muteAllVideo start");
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "muteAllVideo roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        QChatRoleService roleService = NIMClient.getService(QChatRoleService.class);
        roleService.checkPermission(new QChatCheckPermissionParam(serverId, channelId, QChatRoleResource.RTC_CHANNEL_OPEN_CLOSE_EVERYONE_CAMERA)).
                setCallback(new RequestCallbackWrapper<QChatCheckPermissionResult>() {
                    @Override
                    public void onResult(int code, QChatCheckPermissionResult result, Throwable throwable) {
                        if (code != 200) {
                            ModuleLog.error("QChatRTCChannelController", "muteAllVideo checkPermission error,code = " + code);
                            callback.onResult(QChatMediaErrorType.ERROR_QCHAT, code, "check permission failed", null);
                            return;
                        }
                        if (!result.isHasPermission()) {
                            ModuleLog.info("QChatRTCChannelController", "muteAllVideo checkPermission is false");
                            callback.onResult(QChatMediaErrorType.ERROR_QCHAT, 403, "no permission:RTC_CHANNEL_OPEN_CLOSE_EVERYONE_CAMERA", null);
                            return;
                        }

                        // Re-checked after the async permission reply for the same reason as in
                        // muteAllAudio.
                        if (roomContext == null) {
                            ModuleLog.error("QChatRTCChannelController", "muteAllVideo roomContext = null ");
                            if (callback == null) {
                                return;
                            }
                            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
                            return;
                        }
                        final String channelId = roomContext.getRoomUuid();
                        // Same timestamp suffix rule as for audio, so repeated calls still change
                        // the property value.
                        long times = System.currentTimeMillis();
                        roomContext.updateRoomProperty(videoOffKey, videoForceOffValue + "_" + times, null, new RtcCallback<RtcResult>() {
                            @Override
                            public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                                super.onResult(code, s, nERtcOptionalInfo);
                                ModuleLog.info("QChatRTCChannelController", "muteAllVideo result:channelId = " + channelId + " code = " + code + ",message = " + s);
                                callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
                            }
                        });
                    }
                });
        ModuleLog.info("QChatRTCChannelController", "muteAllVideo end");
    }

    /**
     * Muting yourself needs only the Android RECORD_AUDIO permission and ignores the lock. Muting
     * another member goes straight to the RTC controller when no lock is set. When the microphone
     * lock is set, the QChat role permission must be granted first.
     */
    @Override
    public void muteAudio(String accid, final QCMCallback<Void> callback) {
        ModuleLog.info("QChatRTCChannelController", "muteAudio start, accid = " + accid);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "muteAudio roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }

        // Holds the room uuid for logging and shadows the QChat channelId field inside this
        // method.
        final String channelId = roomContext.getRoomUuid();
        // TextUtils.equals treats two nulls as equal and one null as unequal, so a null accid only
        // takes the local path if the local uuid is also null.
        if (TextUtils.equals(accid, roomContext.getLocalMember().getUuid())) {
            if (!PermissionUtil.hasPermission(SdkGlobal.getContext(), Manifest.permission.RECORD_AUDIO)) {
                ModuleLog.error("QChatRTCChannelController", "muteMyAudio has no permission Manifest.permission.RECORD_AUDIO");
                if (callback == null) {
                    return;
                }
                // Code 40000 with the permission message is returned before any RTC call is made.
                callback.onResult(QChatMediaErrorType.ERROR_RTC, 40000, "has no permission Manifest.permission.RECORD_AUDIO", null);
                return;
            }
            ModuleLog.info("QChatRTCChannelController", "muteMyAudio");
            roomContext.getRtcController().muteMyAudio(new RtcCallback<RtcResult>() {
                @Override
                public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                    ModuleLog.info("QChatRTCChannelController", "muteMyAudio result:channelId = " + channelId + " code = " + code + ",message = " + s);
                    callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
                }
            });
        } else {
            // Reads the current room property on every call, so a lock set by another member takes
            // effect at once.
            if (!isAudioMuteLocked()) {
                ModuleLog.info("QChatRTCChannelController", "muteMemberAudio");
                roomContext.getRtcController().muteMemberAudio(accid, new RtcCallback<RtcResult>() {
                    @Override
                    public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                        ModuleLog.info("QChatRTCChannelController", "muteAudio accid = " + accid + " result:channelId = " + channelId + " code = " + code + ",message = " + s);
                        callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
                    }
                });
            } else {
                QChatRoleService roleService = NIMClient.getService(QChatRoleService.class);
                // Uses this.channelId because the local channelId string holds the room uuid.
                roleService.checkPermission(new QChatCheckPermissionParam(serverId, this.channelId, QChatRoleResource.RTC_CHANNEL_OPEN_CLOSE_EVERYONE_MICROPHONE)).
                        setCallback(new RequestCallbackWrapper<QChatCheckPermissionResult>() {
                            @Override
                            public void onResult(int code, QChatCheckPermissionResult result, Throwable throwable) {
                                // Failure and denial are handled exactly as in muteAllAudio.
                                if (code != 200) {
                                    ModuleLog.error("QChatRTCChannelController", "muteAudio checkPermission error,code = " + code);
                                    callback.onResult(QChatMediaErrorType.ERROR_QCHAT, code, "check permission failed", null);
                                    return;
                                }
                                if (!result.isHasPermission()) {
                                    ModuleLog.info("QChatRTCChannelController", "muteAudio checkPermission is false");
                                    callback.onResult(QChatMediaErrorType.ERROR_QCHAT, 403, "no permission:RTC_CHANNEL_OPEN_CLOSE_EVERYONE_MICROPHONE", null);
                                    return;
                                }

                                // The room may have ended while the permission reply was pending.
                                if (roomContext == null) {
                                    ModuleLog.error("QChatRTCChannelController", "muteAudio roomContext = null ");
                                    if (callback == null) {
                                        return;
                                    }
                                    callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
                                    return;
                                }
                                ModuleLog.info("QChatRTCChannelController", "muteMemberAudio");
                                roomContext.getRtcController().muteMemberAudio(accid, new RtcCallback<RtcResult>() {
                                    @Override
                                    public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                                        ModuleLog.info("QChatRTCChannelController", "muteAudio accid = " + accid + " result:channelId = " + channelId + " code = " + code + ",message = " + s);
                                        callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
                                    }
                                });
                            }
                        });
            }
        }
        ModuleLog.info("QChatRTCChannelController", "muteAudio end");
    }

    /**
     * Video version of muteAudio. The self path needs the CAMERA permission and reports 50001
     * without it. The path for others depends on the camera lock and
     * RTC_CHANNEL_OPEN_CLOSE_EVERYONE_CAMERA.
     */
    @Override
    public void muteVideo(String accid, final QCMCallback<Void> callback) {
        ModuleLog.info("QChatRTCChannelController", "muteVideo start, accid = " + accid);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "muteVideo roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        // Holds the room uuid for logs, which is why this.channelId is used for the permission
        // param below.
        final String channelId = roomContext.getRoomUuid();
        if (TextUtils.equals(accid, roomContext.getLocalMember().getUuid())) {
            if (!PermissionUtil.hasPermission(SdkGlobal.getContext(), Manifest.permission.CAMERA)) {
                ModuleLog.error("QChatRTCChannelController", "muteMyVideo has no permission Manifest.permission.CAMERA");
                if (callback == null) {
                    return;
                }
                callback.onResult(QChatMediaErrorType.ERROR_RTC, 50001, "has no permission Manifest.permission.CAMERA", null);
                return;
            }
            ModuleLog.info("QChatRTCChannelController", "muteMyVideo");
            roomContext.getRtcController().muteMyVideo(new RtcCallback<RtcResult>() {
                @Override
                public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                    ModuleLog.info("QChatRTCChannelController", "muteMyVideo result:channelId = " + channelId + " code = " + code + ",message = " + s);
                    callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
                }
            });
        } else {
            // The lock is read from the current room properties, as in isAudioMuteLocked.
            if (!isVideoMuteLocked()) {
                ModuleLog.info("QChatRTCChannelController", "muteMemberVideo");
                roomContext.getRtcController().muteMemberVideo(accid, new RtcCallback<RtcResult>() {
                    @Override
                    public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                        ModuleLog.info("QChatRTCChannelController", "muteVideo accid = " + accid + " result:channelId = " + channelId + " code = " + code + ",message = " + s);
                        callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
                    }
                });
            } else {
                QChatRoleService roleService = NIMClient.getService(QChatRoleService.class);
                roleService.checkPermission(new QChatCheckPermissionParam(serverId, this.channelId, QChatRoleResource.RTC_CHANNEL_OPEN_CLOSE_EVERYONE_CAMERA)).
                        setCallback(new RequestCallbackWrapper<QChatCheckPermissionResult>() {
                            @Override
                            public void onResult(int code, QChatCheckPermissionResult result, Throwable throwable) {
                                if (code != 200) {
                                    ModuleLog.error("QChatRTCChannelController", "muteVideo checkPermission error,code = " + code);
                                    callback.onResult(QChatMediaErrorType.ERROR_QCHAT, code, "check permission failed", null);
                                    return;
                                }
                                if (!result.isHasPermission()) {
                                    ModuleLog.info("QChatRTCChannelController", "muteVideo checkPermission is false");
                                    callback.onResult(QChatMediaErrorType.ERROR_QCHAT, 403, "no permission:RTC_CHANNEL_OPEN_CLOSE_EVERYONE_CAMERA", null);
                                    return;
                                }
                                // Re-checked after the async permission reply.
                                if (roomContext == null) {
                                    ModuleLog.error("QChatRTCChannelController", "muteVideo roomContext = null ");
                                    if (callback == null) {
                                        return;
                                    }
                                    callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
                                    return;
                                }
                                ModuleLog.info("QChatRTCChannelController", "muteMemberVideo");
                                roomContext.getRtcController().muteMemberVideo(accid, new RtcCallback<RtcResult>() {
                                    @Override
                                    public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                                        ModuleLog.info("QChatRTCChannelController", "muteVideo accid = " + accid + " result:channelId = " + channelId + " code = " + code + ",message = " + s);
                                        callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
                                    }
                                });
                            }
                        });
            }
        }
        ModuleLog.info("QChatRTCChannelController", "muteVideo end");
    }

    /**
     * Removing a listener that was never added changes nothing. This works whether or not the room
     * has ended.
     */
    @Override
    public void removeRTCChannelListener(QChatRTCChannelListener listener) {
        ModuleLog.info("QChatRTCChannelController", "removeRTCChannelListener listener = " + listener);
        listeners.remove(listener);
    }

    /**
     * Returns -1 without a context, and otherwise returns the RTC controller's code.
     */
    @Override
    public int setSpeakerphoneOn(boolean on) {
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "setSpeakerphoneOn roomContext = null ");
            return -1;
        }
        int result = roomContext.getRtcController().setSpeakerphoneOn(on);
        ModuleLog.info("QChatRTCChannelController", "setSpeakerphoneOn on = " + on + ",result = " + result);
        return result;
    }

    /**
     * Binds a view to a remote member's sub stream. Pair it with subscribeRemoteVideoSubStream so
     * the view receives frames.
     */
    @Override
    public int setupRemoteVideoSubStreamCanvas(QChatMediaVideoView canvas, String accid) {
        ModuleLog.info("QChatRTCChannelController", "setupRemoteVideoSubStreamCanvas start, accid = " + accid);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "setupRemoteVideoSubStreamCanvas roomContext = null ");
            return -1;
        }
        int result = roomContext.getRtcController().setupRemoteVideoSubStreamCanvas(canvas, accid);
        ModuleLog.info("QChatRTCChannelController", "setupRemoteVideoSubStreamCanvas end, accid =" + accid + ",result = " + result);
        return result;
    }

    /**
     * Picks the local canvas call when accid matches the local member uuid, and the remote call
     * otherwise, so callers use one method for both cases.
     */
    @Override
    public int setupVideoCanvas(QChatMediaVideoView canvas, String accid) {
        ModuleLog.info("QChatRTCChannelController", "setupVideoCanvas start, accid = " + accid);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "setupVideoCanvas roomContext = null ");
            return -1;
        }
        // The -1 preset is always replaced, because both branches below assign the result.
        int result = -1;
        if (TextUtils.equals(accid, roomContext.getLocalMember().getUuid())) {
            ModuleLog.info("QChatRTCChannelController", "setupLocalVideoCanvas");
            result = roomContext.getRtcController().setupLocalVideoCanvas(canvas);
        } else {
            ModuleLog.info("QChatRTCChannelController", "setupRemoteVideoCanvas");
            result = roomContext.getRtcController().setupRemoteVideoCanvas(canvas, accid);
        }
        ModuleLog.info("QChatRTCChannelController", "setupVideoCanvas accid =" + accid + ",result = " + result);
        return result;
    }

    /**
     * The MediaProjection intent and callback are handed to the RTC controller unchanged. The
     * caller must obtain the projection intent first. qchatCallback may be null only when there is
     * no room context.
     */
    @Override
    public void startScreenShare(Intent mediaProjectionIntent, MediaProjection.Callback callback, final QCMCallback<Void> qchatCallback) {
        ModuleLog.info("QChatRTCChannelController", "startScreenShare start");
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "startScreenShare roomContext = null ");
            if (qchatCallback == null) {
                return;
            }
            qchatCallback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        final String channelId = roomContext.getRoomUuid();
        roomContext.getRtcController().startScreenShare(mediaProjectionIntent, callback, new RtcCallback<RtcResult>() {
            @Override
            public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                ModuleLog.info("QChatRTCChannelController", "startScreenShare result:channelId = " + channelId + " code = " + code + ",message = " + s);
                qchatCallback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
            }
        });
        ModuleLog.info("QChatRTCChannelController", "startScreenShare end");
    }

    /**
     * Stops another member's screen share by uuid. No QChat role check is made here.
     */
    @Override
    public void stopMemberScreenShare(String accid, final QCMCallback<Void> callback) {
        ModuleLog.info("QChatRTCChannelController", "stopMemberScreenShare start, accid = " + accid);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "stopMemberScreenShare roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        final String channelId = roomContext.getRoomUuid();
        roomContext.getRtcController().stopMemberScreenShare(accid, new RtcCallback<RtcResult>() {
            @Override
            public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                ModuleLog.info("QChatRTCChannelController", "stopMemberScreenShare accid = " + accid + " result:channelId = " + channelId + " code = " + code + ",message = " + s);
                callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
            }
        });
        ModuleLog.info("QChatRTCChannelController", "stopMemberScreenShare end");
    }

    /**
     * The only async method whose result path also tolerates a null callback, so it can be called
     * without wanting a result.
     */
    @Override
    public void stopScreenShare(final QCMCallback<Void> callback) {
        ModuleLog.info("QChatRTCChannelController", "stopScreenShare start");
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "stopScreenShare roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        final String channelId = roomContext.getRoomUuid();
        roomContext.getRtcController().stopScreenShare(new RtcCallback<RtcResult>() {
            @Override
            public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                ModuleLog.info("QChatRTCChannelController", "stopScreenShare result:channelId = " + channelId + " code = " + code + ",message = " + s);
                if (callback != null) {
                    callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
                }
            }
        });
        ModuleLog.info("QChatRTCChannelController", "stopScreenShare end");
    }

    /**
     * Maps the stream type: only HIGH becomes HIGH, and any other value, null included, becomes
     * LOW. For example, passing null subscribes to the low stream.
     */
    @Override
    public int subscribeRemoteVideoStream(String accid, QChatMediaVideoStreamType qChatMediaVideoStreamType) {
        ModuleLog.info("QChatRTCChannelController", "subscribeRemoteVideoStream start, accid = " + accid + ", streamType = " + qChatMediaVideoStreamType);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "subscribeRemoteVideoStream roomContext = null ");
            return -1;
        }
        NEVideoStreamType nevideoStreamType = qChatMediaVideoStreamType == QChatMediaVideoStreamType.HIGH ? NEVideoStreamType.HIGH : NEVideoStreamType.LOW;
        int result = roomContext.getRtcController().subscribeRemoteVideoStream(accid, nevideoStreamType);
        ModuleLog.info("QChatRTCChannelController", "subscribeRemoteVideoStream end,accid = " + accid + ",streamType = " + qChatMediaVideoStreamType + ",result = " + result);
        return result;
    }

    /**
     * Subscribes to a member's sub stream, typically the one carrying screen share. Returns -1
     * without a context.
     */
    @Override
    public int subscribeRemoteVideoSubStream(String accid) {
        ModuleLog.info("QChatRTCChannelController", "subscribeRemoteVideoSubStream start, accid = " + accid);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "subscribeRemoteVideoSubStream roomContext = null ");
            return -1;
        }
        int result = roomContext.getRtcController().subscribeRemoteVideoSubStream(accid);
        ModuleLog.info("QChatRTCChannelController", "subscribeRemoteVideoSubStream end, result = " + result);
        return result;
    }

    /**
     * Needs a room context and the Android CAMERA permission. Without the permission it returns
     * 50001 rather than -1, so callers can tell the two failures apart.
     */
    @Override
    public int switchCamera() {
        ModuleLog.info("QChatRTCChannelController", "switchCamera start");
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "switchCamera roomContext = null ");
            return -1;
        }
        if (!PermissionUtil.hasPermission(SdkGlobal.getContext(), Manifest.permission.CAMERA)) {
            ModuleLog.error("QChatRTCChannelController", "switchCamera has no permission Manifest.permission.CAMERA");
            return 50001;
        }
        int result = roomContext.getRtcController().switchCamera();
        ModuleLog.info("QChatRTCChannelController", "switchCamera result = " + result);
        return result;
    }

    /**
     * Lifts the microphone lock by writing audioDisableValue after the same role check as
     * muteAllAudio. It does not unmute anyone: onRoomPropertiesChanged ignores this value, so
     * members must unmute themselves afterwards.
     */
    @Override
    public void unMuteAllAudio(final QCMCallback<Void> callback) {
        ModuleLog.info("QChatRTCChannelController", "unMuteAllAudio start");
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "unMuteAllAudio roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        QChatRoleService roleService = NIMClient.getService(QChatRoleService.class);
        roleService.checkPermission(new QChatCheckPermissionParam(serverId, channelId, QChatRoleResource.RTC_CHANNEL_OPEN_CLOSE_EVERYONE_MICROPHONE)).
                setCallback(new RequestCallbackWrapper<QChatCheckPermissionResult>() {
                    @Override
                    public void onResult(int code, QChatCheckPermissionResult result, Throwable throwable) {
                        if (code != 200) {
                            ModuleLog.error("QChatRTCChannelController", "unMuteAllAudio checkPermission error,code = " + code);
                            callback.onResult(QChatMediaErrorType.ERROR_QCHAT, code, "check permission failed", null);
                            return;
                        }
                        if (!result.isHasPermission()) {
                            ModuleLog.info("QChatRTCChannelController", "unMuteAllAudio checkPermission is false");
                            callback.onResult(QChatMediaErrorType.ERROR_QCHAT, 403, "no permission:RTC_CHANNEL_OPEN_CLOSE_EVERYONE_MICROPHONE", null);
                            return;
                        }

                        // The room may have ended while the permission reply was pending.
                        if (roomContext == null) {
                            ModuleLog.error("QChatRTCChannelController", "unMuteAllAudio roomContext = null ");
                            if (callback == null) {
                                return;
                            }
                            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
                            return;
                        }
                        final String channelId = roomContext.getRoomUuid();
                        // Writes a fixed value with no timestamp, unlike the lock.
                        roomContext.updateRoomProperty(audioOffKey, audioDisableValue, null, new RtcCallback<RtcResult>() {
                            @Override
                            public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                                super.onResult(code, s, nERtcOptionalInfo);
                                ModuleLog.info("QChatRTCChannelController", "unMuteAllAudio result:channelId = " + channelId + " code = " + code + ",message = " + s);
                                callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
                            }
                        });
                    }
                });
        ModuleLog.info("QChatRTCChannelController", "unMuteAllAudio end");
    }

    /**
     * Lifts the camera lock by writing videoDisableValue once
     * RTC_CHANNEL_OPEN_CLOSE_EVERYONE_CAMERA has been granted.
     */
    @Override
    public void unMuteAllVideo(final QCMCallback<Void> callback) {
        ModuleLog.info("QChatRTCChannelController", "unMuteAllVideo start");
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "unMuteAllVideo roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        QChatRoleService roleService = NIMClient.getService(QChatRoleService.class);
        roleService.checkPermission(new QChatCheckPermissionParam(serverId, channelId, QChatRoleResource.RTC_CHANNEL_OPEN_CLOSE_EVERYONE_CAMERA)).
                setCallback(new RequestCallbackWrapper<QChatCheckPermissionResult>() {
                    @Override
                    public void onResult(int code, QChatCheckPermissionResult result, Throwable throwable) {
                        if (code != 200) {
                            ModuleLog.error("QChatRTCChannelController", "unMuteAllVideo checkPermission error,code = " + code);
                            callback.onResult(QChatMediaErrorType.ERROR_QCHAT, code, "check permission failed", null);
                            return;
                        }
                        if (!result.isHasPermission()) {
                            ModuleLog.info("QChatRTCChannelController", "unMuteAllVideo checkPermission is false");
                            callback.onResult(QChatMediaErrorType.ERROR_QCHAT, 403, "no permission:RTC_CHANNEL_OPEN_CLOSE_EVERYONE_CAMERA", null);
                            return;
                        }

                        // Re-checked after the async permission reply.
                        if (roomContext == null) {
                            ModuleLog.error("QChatRTCChannelController", "unMuteAllVideo roomContext = null ");
                            if (callback == null) {
                                return;
                            }
                            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
                            return;
                        }
                        final String channelId = roomContext.getRoomUuid();
                        roomContext.updateRoomProperty(videoOffKey, videoDisableValue, null, new RtcCallback<RtcResult>() {
                            @Override
                            public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                                super.onResult(code, s, nERtcOptionalInfo);
                                ModuleLog.info("QChatRTCChannelController", "unmuteAllVideo result:channelId = " + channelId + " code = " + code + ",message = " + s);
                                callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
                            }
                        });
                    }
                });
        ModuleLog.info("QChatRTCChannelController", "unMuteAllVideo end");
    }

    /**
     * Unlike muteAudio, the lock applies to the local member too. While the microphone is locked,
     * even unmuting yourself needs RTC_CHANNEL_OPEN_CLOSE_EVERYONE_MICROPHONE. Without a lock, the
     * call goes straight to the self or member helper.
     */
    @Override
    public void unMuteAudio(String accid, final QCMCallback<Void> callback) {
        ModuleLog.info("QChatRTCChannelController", "unMuteAudio start, accid = " + accid);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "unMuteAudio roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }

        // The lock state is read once, before the permission request is sent.
        if (!isAudioMuteLocked()) {
            if (TextUtils.equals(accid, roomContext.getLocalMember().getUuid())) {
                ModuleLog.info("QChatRTCChannelController", "unmuteMyAudio");
                doUnmuteMyAudio(callback);
            } else {
                ModuleLog.info("QChatRTCChannelController", "unmuteMemberAudio");
                doUnmuteMemberAudio(accid, callback);
            }
        } else {
            QChatRoleService roleService = NIMClient.getService(QChatRoleService.class);
            // Here channelId is the QChat field, because this method declares no local of that
            // name.
            roleService.checkPermission(new QChatCheckPermissionParam(serverId, channelId, QChatRoleResource.RTC_CHANNEL_OPEN_CLOSE_EVERYONE_MICROPHONE)).
                    setCallback(new RequestCallbackWrapper<QChatCheckPermissionResult>() {
                        @Override
                        public void onResult(int code, QChatCheckPermissionResult result, Throwable throwable) {
                            if (code != 200) {
                                ModuleLog.error("QChatRTCChannelController", "unMuteAudio checkPermission error,code = " + code);
                                callback.onResult(QChatMediaErrorType.ERROR_QCHAT, code, "check permission failed", null);
                                return;
                            }
                            if (!result.isHasPermission()) {
                                ModuleLog.info("QChatRTCChannelController", "unMuteAudio checkPermission is false");
                                callback.onResult(QChatMediaErrorType.ERROR_QCHAT, 403, "no permission:RTC_CHANNEL_OPEN_CLOSE_EVERYONE_MICROPHONE", null);
                                return;
                            }

                            if (roomContext == null) {
                                ModuleLog.error("QChatRTCChannelController", "unMuteAudio roomContext = null ");
                                if (callback == null) {
                                    return;
                                }
                                callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
                                return;
                            }

                            // The local-member test is repeated after the async reply, against the
                            // context that is current at that point.
                            if (TextUtils.equals(accid, roomContext.getLocalMember().getUuid())) {
                                ModuleLog.info("QChatRTCChannelController", "unmuteMyAudio");
                                doUnmuteMyAudio(callback);
                            } else {
                                ModuleLog.info("QChatRTCChannelController", "unmuteMemberAudio");
                                doUnmuteMemberAudio(accid, callback);
                            }
                        }

                    });
        }
    }

    /**
     * Camera version of unMuteAudio. The camera lock blocks self-unmute too, unless the role
     * permission is granted.
     */
    @Override
    public void unMuteVideo(final String accid, final QCMCallback<Void> callback) {
        ModuleLog.info("QChatRTCChannelController", "unMuteVideo start, accid = " + accid);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "unMuteVideo roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }

        // With no lock set, the call goes straight to the self or member helper, without any QChat
        // check.
        if (!isVideoMuteLocked()) {
            if (TextUtils.equals(accid, roomContext.getLocalMember().getUuid())) {
                ModuleLog.info("QChatRTCChannelController", "unmuteMyVideo");
                doUnmuteMyVideo(callback);
            } else {
                ModuleLog.info("QChatRTCChannelController", "unmuteMemberVideo");
                doUnmuteMemberVideo(accid, callback);
            }
        } else {
            QChatRoleService roleService = NIMClient.getService(QChatRoleService.class);
            roleService.checkPermission(new QChatCheckPermissionParam(serverId, channelId, QChatRoleResource.RTC_CHANNEL_OPEN_CLOSE_EVERYONE_CAMERA)).
                    setCallback(new RequestCallbackWrapper<QChatCheckPermissionResult>() {
                        @Override
                        public void onResult(int code, QChatCheckPermissionResult result, Throwable throwable) {
                            if (code != 200) {
                                ModuleLog.error("QChatRTCChannelController", "unMuteVideo checkPermission error,code = " + code);
                                callback.onResult(QChatMediaErrorType.ERROR_QCHAT, code, "check permission failed", null);
                                return;
                            }
                            if (!result.isHasPermission()) {
                                ModuleLog.info("QChatRTCChannelController", "unMuteVideo checkPermission is false");
                                callback.onResult(QChatMediaErrorType.ERROR_QCHAT, 403, "no permission:RTC_CHANNEL_OPEN_CLOSE_EVERYONE_CAMERA", null);
                                return;
                            }

                            // Re-checked because the room may have ended during the permission
                            // request.
                            if (roomContext == null) {
                                ModuleLog.error("QChatRTCChannelController", "unMuteVideo roomContext = null ");
                                if (callback == null) {
                                    return;
                                }
                                callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
                                return;
                            }

                            // The helpers repeat the null-context check and, on the self path, the
                            // CAMERA permission check.
                            if (TextUtils.equals(accid, roomContext.getLocalMember().getUuid())) {
                                ModuleLog.info("QChatRTCChannelController", "unmuteMyVideo");
                                doUnmuteMyVideo(callback);
                            } else {
                                ModuleLog.info("QChatRTCChannelController", "unmuteMemberVideo");
                                doUnmuteMemberVideo(accid, callback);
                            }
                        }

                    });
        }
        ModuleLog.info("QChatRTCChannelController", "unMuteVideo end");
    }

    /**
     * Uses the same type mapping as subscribeRemoteVideoStream, so anything other than HIGH
     * unsubscribes the low stream.
     */
    @Override
    public int unsubscribeRemoteVideoStream(String accid, QChatMediaVideoStreamType qChatMediaVideoStreamType) {
        ModuleLog.info("QChatRTCChannelController", "unsubscribeRemoteVideoStream start, accid = " + accid + ", streamType = " + qChatMediaVideoStreamType);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "subscribeRemoteVideoStream roomContext = null ");
            return -1;
        }
        NEVideoStreamType nevideoStreamType = qChatMediaVideoStreamType == QChatMediaVideoStreamType.HIGH ? NEVideoStreamType.HIGH : NEVideoStreamType.LOW;
        int result = roomContext.getRtcController().unsubscribeRemoteVideoStream(accid, nevideoStreamType);
        ModuleLog.info("QChatRTCChannelController", "unsubscribeRemoteVideoStream end, accid = " + accid + ",streamType = " + qChatMediaVideoStreamType + ",result = " + result);
        return result;
    }

    /**
     * Reverses subscribeRemoteVideoSubStream. Returns -1 without a context.
     */
    @Override
    public int unsubscribeRemoteVideoSubStream(String accid) {
        ModuleLog.info("QChatRTCChannelController", "unsubscribeRemoteVideoSubStream start, accid = " + accid);
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "unsubscribeRemoteVideoSubStream roomContext = null ");
            return -1;
        }
        int result = roomContext.getRtcController().unsubscribeRemoteVideoSubStream(accid);
        ModuleLog.info("QChatRTCChannelController", "unsubscribeRemoteVideoSubStream end, result = " + result);
        return result;
    }

    /**
     * Reports whether the microphone lock is set, using the room properties at call time. It
     * returns false without a context or when the key is missing. For example, "disable" gives
     * false and "offNotAllowSelfOn_42" gives true.
     */
    private boolean isAudioMuteLocked() {
        if (roomContext == null) {
            return false;
        }
        // The property value is cast to String before the prefix test.
        String audioOff = (String) roomContext.getRoomProperties().get(audioOffKey);
        if (audioOff == null) {
            return false;
        }
        return audioOff.startsWith(audioForceOffValue);
    }

    /**
     * Camera version of isAudioMuteLocked, using videoOffKey and videoForceOffValue.
     */
    private boolean isVideoMuteLocked() {
        if (roomContext == null) {
            return false;
        }

        String videoOff = (String) roomContext.getRoomProperties().get(videoOffKey);
        if (videoOff == null) {
            return false;
        }
        return videoOff.startsWith(videoForceOffValue);
    }

    /**
     * Called only from onRoomEnded. After it runs, every context check fails and permission checks
     * would be sent with ids of 0.
     */
    private void clearRoomState() {
        serverId = 0;
        channelId = 0;
        roomContext = null;
    }

    /**
     * Not part of the controller interface. It returns null once the room has ended.
     */
    public NERoomContext getRoomContext() {
        return roomContext;
    }

    /**
     * Shared by both paths of unMuteAudio. It needs a room context and the Android RECORD_AUDIO
     * permission, and reports 40000 without the permission before any RTC call.
     */
    private void doUnmuteMyAudio(final QCMCallback<Void> callback) {
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "unMuteMyAudio roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        if (!PermissionUtil.hasPermission(SdkGlobal.getContext(), Manifest.permission.RECORD_AUDIO)) {
            ModuleLog.error("QChatRTCChannelController", "unMuteMyAudio has no permission Manifest.permission.RECORD_AUDIO");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 40000, "has no permission Manifest.permission.RECORD_AUDIO", null);
            return;
        }
        // The room uuid is used for logging only.
        final String channelId = roomContext.getRoomUuid();
        roomContext.getRtcController().unmuteMyAudio(new RtcCallback<RtcResult>() {
            @Override
            public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                ModuleLog.info("QChatRTCChannelController", "unmuteMyAudio result:channelId = " + channelId + " code = " + code + ",message = " + s);
                callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
            }
        });
    }

    /**
     * Unmutes another member's microphone. No Android permission check is made, because the local
     * device is not involved.
     */
    private void doUnmuteMemberAudio(String accid, final QCMCallback<Void> callback) {
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "unMuteMemberAudio roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        // The room uuid is captured for the result log.
        final String channelId = roomContext.getRoomUuid();
        roomContext.getRtcController().unmuteMemberAudio(accid, new RtcCallback<RtcResult>() {
            @Override
            public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                ModuleLog.info("QChatRTCChannelController", "unMuteMemberAudio accid = " + accid + " result:channelId = " + channelId + " code = " + code + ",message = " + s);
                callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
            }
        });
    }

    /**
     * Shared by both paths of unMuteVideo. It needs a context and the CAMERA permission, and
     * reports 50001 without it, the same code muteVideo uses.
     */
    private void doUnmuteMyVideo(final QCMCallback<Void> callback) {
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "unmuteMyVideo roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        if (!PermissionUtil.hasPermission(SdkGlobal.getContext(), Manifest.permission.CAMERA)) {
            ModuleLog.error("QChatRTCChannelController", "muteMyVideo has no permission Manifest.permission.CAMERA");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 50001, "has no permission Manifest.permission.CAMERA", null);
            return;
        }
        // The room uuid is used only in the result log.
        final String channelId = roomContext.getRoomUuid();
        roomContext.getRtcController().unmuteMyVideo(new RtcCallback<RtcResult>() {
            @Override
            public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                ModuleLog.info("QChatRTCChannelController", "unmuteMyVideo result:channelId = " + channelId + " code = " + code + ",message = " + s);
                callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
            }
        });
    }

    /**
     * Unmutes another member's camera through the RTC controller. No local permission is needed.
     */
    private void doUnmuteMemberVideo(String accid, final QCMCallback<Void> callback) {
        if (roomContext == null) {
            ModuleLog.error("QChatRTCChannelController", "unmuteMemberVideo roomContext = null ");
            if (callback == null) {
                return;
            }
            callback.onResult(QChatMediaErrorType.ERROR_RTC, 1004, "RTC channel has end", null);
            return;
        }
        final String channelId = roomContext.getRoomUuid();
        // The roomkit code and message reach the caller unchanged, tagged as ERROR_RTC.
        roomContext.getRtcController().unmuteMemberVideo(accid, new RtcCallback<RtcResult>() {
            @Override
            public void onResult(int code, @Nullable String s, @Nullable RtcResult nERtcOptionalInfo) {
                ModuleLog.info("QChatRTCChannelController", "unmuteMemberVideo accid = " + accid + " result:channelId = " + channelId + " code = " + code + ",message = " + s);
                callback.onResult(QChatMediaErrorType.ERROR_RTC, code, s, null);
            }
        });
    }
}
