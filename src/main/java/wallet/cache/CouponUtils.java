/*
 * Stores coupons in the app database and answers which ones are still usable. saveValidCoupons
 * filters an incoming list before inserting it. The finders reload every stored row and scan it in
 * order, treating a coupon as active while its deadline, parsed as epoch milliseconds, is later
 * than the current time. Template types are compared as the strings "3" and "5". The has-helpers
 * build on findActiveTemplate3 and listActiveTemplate5.
 */
package wallet.cache;

import androidx.annotation.Nullable;

import com.dornebex.frame.util.LogUtils;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CouponUtils {

    /**
     * Returns the first stored row, in DAO order, with template type "3" and a deadline still
     * ahead; later matches are ignored. The deadline must be a decimal string, or Long.parseLong
     * throws NumberFormatException.
     */
    public static CouponItemBean findActiveTemplate3() {
        List<CouponItemBean> couponItemBeans = AppDatabase.getDB().couponItemBeanDao().queryBuilder();
        for (CouponItemBean couponItemBean : couponItemBeans) {
            if (Long.parseLong(couponItemBean.getDeadline()) > System.currentTimeMillis() && couponItemBean.getTemplate_type().equals("3")) {
                return couponItemBean;
            }
        }
        return null;
    }

    public static boolean hasActiveCoupon() {
        // Short-circuits: the template-5 scan runs only when no active template-3 coupon exists,
        // so one call can cost two full table reads.
        return hasActiveTemplate3() || hasActiveTemplate5();
    }

    public static boolean hasActiveTemplate3() {
        return findActiveTemplate3() != null;
    }
    @NotNull
    public static List<CouponItemBean> listActiveTemplate5() {
        // Collects every active template-5 row, not just the first. The result is a new list,
        // empty when nothing matches, never null.
        List<CouponItemBean> couponItemBeans = AppDatabase.getDB().couponItemBeanDao().queryBuilder();
        List<CouponItemBean> items = new ArrayList<>();
        for (CouponItemBean couponItemBean : couponItemBeans) {
            if (Long.parseLong(couponItemBean.getDeadline()) > System.currentTimeMillis() && couponItemBean.getTemplate_type().equals("5")) {
                items.add(couponItemBean);
            }
        }
        return items;
    }

    public static boolean hasActiveTemplate5() {
        return !listActiveTemplate5().isEmpty();
    }

    public static void deleteCoupon(@NotNull String id) {
        AppDatabase.getDB().couponItemBeanDao().deleteById(id);
    }

    public static void clearAll() {
        AppDatabase.getDB().couponItemBeanDao().deleteAll();
    }

    public static void saveCoupon(CouponItemBean couponItemBean) {
        if (couponItemBean == null) {
            return;
        }
        AppDatabase.getDB().couponItemBeanDao().insert(couponItemBean);
    }

    public static void saveValidCoupons(List<CouponItemBean> couponItems) {
        // A null or empty list wipes the whole table. A non-empty list is only added, and rows
        // already stored are not cleared here.
        if (couponItems == null || couponItems.size() == 0) {
            clearAll();
            return;
        }

        for (CouponItemBean couponItem : couponItems) {
            // The deadline is parsed before the template check, so a non-numeric deadline throws
            // even for a coupon that would be skipped. Example: a template "5" coupon with its
            // deadline one minute ahead and categories ["2"] is saved; the same coupon with
            // ["6","2"], or with template "4", is skipped.
            long deadline = Long.parseLong(couponItem.getDeadline());
            if (couponItem.getTemplate_type().equals("3") ||  couponItem.getTemplate_type().equals("5")) {
                if (deadline > System.currentTimeMillis()) {
                    // only coupons with a category list whose first entry is not "6" are stored
                    List<String> category_num_list = couponItem.getCategory_num_list();
                    if (category_num_list != null && category_num_list.size() != 0 && !category_num_list.get(0).equals("6")) {
                        saveCoupon(couponItem);
                    }
                }
            }
        }
    }

    @Nullable
    public static CouponItemBean findActiveByRecordId(@NotNull String couponRecordId) {
        List<CouponItemBean> couponItemBeans = AppDatabase.getDB().couponItemBeanDao().queryBuilder();
        LogUtils.d("dev", "couponItemBeans: " + couponItemBeans.size()+ "; coupon_record_id: " + couponRecordId);
        for (CouponItemBean couponItemBean : couponItemBeans) {
            // Needs both an unexpired deadline and an exact record id match, so an expired coupon
            // with this id gives null.
            if (Long.parseLong(couponItemBean.getDeadline()) > System.currentTimeMillis() && couponItemBean.getRecord_id().equals(couponRecordId)) {
                return couponItemBean;
            }
        }
        return null;
    }

    // The form the invest screens call.
    /** The stored coupon of a record id, or null. */
    public static CouponItemBean findCouponById(String recordId) {
        // Unlike findActiveByRecordId, this scan ignores the deadline and returns expired stored
        // coupons too. Rows whose record id is null are skipped instead of compared.
        for (CouponItemBean bean : AppDatabase.getDB().couponItemBeanDao().queryBuilder()) {
            if (bean.getRecord_id() != null && bean.getRecord_id().equals(recordId)) {
                return bean;
            }
        }
        return null;
    }
}
