// Stand-in for the room kit's RTC call result payload that QChatRtcChannelControllerImpl receives and ignores.
package rtc;

public final class RtcResult {
}
