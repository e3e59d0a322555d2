/*
 * Drives carousel auto-rotation with a self-reposting message: the constructor posts message 1000
 * after the delay when start is true, and each delivery turns the carousel by one item's angle and
 * posts the next. The chain continues only while start is true when a message arrives; clearing it
 * stops reposting. The handler must also be an AutoRotateHandler, since each tick casts itself to
 * reach the carousel.
 */
package carousel;

import android.os.Handler;
import android.os.Message;

import com.dalong.carrousellayout.AutoRotateHandler;
import com.dalong.carrousellayout.CarrouselLayout;
import com.dalong.carrousellayout.CarrouselRotateDirection;

/**
 * 自动旋转
 */
public abstract class CarrouselRotateHandler extends Handler {
    public boolean start;
    //自动旋转延时
    public long delayeMillis;
    //自动旋转方向
    public CarrouselRotateDirection direction;

    /**
     * A direction of 0 means clockwise; any other value means anticlockwise.
     */
    public CarrouselRotateHandler(boolean start, int delayeMillis, int direction) {
        this.start = start;
        this.delayeMillis = delayeMillis;
        this.direction = direction == 0 ? CarrouselRotateDirection.clockwise : CarrouselRotateDirection.anticlockwise;
        Message message = new Message();
        message.what = 1000;

        this.start = start;
        if (start) {
            try {
                // Clearing a pending tick first keeps at most one in the queue.
                removeMessages(1000);
            } catch (Exception e) {
            }
            Message message2 = new Message();
            message2.what = 1000;
            sendMessageDelayed(message2, this.delayeMillis);
        } else {
            removeMessages(1000);
        }
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1000) {
            if (start) {
                CarrouselRotateDirection rotateDirection = direction;
                // This cast sits outside the try, so a handler that is not an AutoRotateHandler
                // throws here.
                AutoRotateHandler rotateHandler = (AutoRotateHandler) this;
                try {
                    // With no items the angle is left alone, but the next tick is still posted.
                    if (rotateHandler.carrousel.itemCount != 0) {
                        // 每次转过一个选项的角度
                        float step = 0;
                        switch (rotateDirection) {
                            case clockwise:
                                // Float division: with 7 items the step is 51.43 degrees, not
                                // 51.
                                step = 360.0F / rotateHandler.carrousel.itemCount;
                                break;
                            case anticlockwise:
                                step = -360.0F / rotateHandler.carrousel.itemCount;
                                break;
                            default:
                                break;
                        }
                        CarrouselLayout carrousel = rotateHandler.carrousel;
                        // Exact float comparison: only an angle equal to 360 is wrapped to 0
                        // before stepping.
                        if (carrousel.currentAngle == 360.0F) {
                            carrousel.currentAngle = 0.0F;
                        }
                        carrousel.rotateTo(carrousel.currentAngle + step, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Removing before reposting keeps a single pending tick even if another was
                    // already queued.
                    removeMessages(1000);
                } catch (Exception e) {
                }
                Message newMessage = new Message();
                newMessage.what = 1000;
                sendMessageDelayed(newMessage, delayeMillis);
            }
        }
    }
}
