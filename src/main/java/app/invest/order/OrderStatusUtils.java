/*
 * Maps an order's status and channel strings to a progress step number and to two yes/no checks.
 */
package app.invest.order;

import android.text.TextUtils;

import com.dornebex.mark.api_invest.model.OrderItemBean;

public class OrderStatusUtils {

    /**
     * 根据订单状态和渠道返回进度步骤
     */
    // The form the callers use.
    public static int getStatus(OrderItemBean bean) { return getStatusCode(bean); }

    /**
     * Channel falls back to cs when it is empty. Status -1, 4, 5, 6 or 8 gives 3, and status 3
     * gives 5. Status 2 gives 2 on channel 2, 3 or 6, and 1 otherwise. Any other status, and a
     * null bean, give 1. Example: status "2", channel "", cs "6" gives 2. A null status throws in
     * the switch.
     */
    public static int getStatusCode(OrderItemBean bean){
        if (bean==null) return 1;
        String status = bean.getStatus();
        String channel = bean.getChannel();
        if (TextUtils.isEmpty(channel)){
            channel=bean.getCs();
        }
        switch (status) {
            case "-1":
            case "4":
            case "5":
            case "6":
            case "8":
                return 3;
            case "2":
                if (channel.equals("2")||channel.equals("3")||channel.equals("6")) {
                    return 2;
                }
                return 1;
            case "3":
                return 5;
        }
        return  1;
    }

    public static boolean isSpecialChannel(OrderItemBean bean){
        if (bean==null) return false;
        String channel = bean.getChannel();
        // Reads channel only, with no fallback to cs.
        return  channel.equals("6");
    }

    public static boolean isCompleted(OrderItemBean bean){
        if (bean==null) return false;
        String status = bean.getStatus();
        return  status.equals("3");
    }

}
