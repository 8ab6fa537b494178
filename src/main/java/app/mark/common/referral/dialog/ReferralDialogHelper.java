package app.mark.common.referral.dialog;

import app.route.me.DialogManager;

/**
 * The referral entry's answers for a user who can't apply: an approved referrer (audit status 1)
 * sees the referrer's info, as the me tab does; otherwise the result page shows the audit status
 * (0 under review, -1 failed).
 */
public class ReferralDialogHelper {

    public static void showUnderReview() {
        DialogManager.openReferralInfo();
    }

    public static void showAuditStatus(int auditStatus) {
        DialogManager.openReferralResult(auditStatus);
    }
}
