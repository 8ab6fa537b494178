/*
 * Sends the user to a KYC screen chosen from the stored tier's extra_info status string. A missing
 * tier, an empty status or "K1_NOT_EXIST" opens country selection. The listed K1 outcome statuses
 * open the submitted screen, and any other status opens the main KYC activity. The passed context
 * must be an Activity on the country-selection paths because it is cast.
 */
package app.kyc.navigation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dornebex.mark.api_kyc.model.KycTierBean;
import com.dornebex.mark.model_kyc.ui.KYCActivity;
import com.dornebex.mark.model_kyc.ui.KycSubmittedActivity;

import app.kyc.data.KycUserDataStore;
import app.navigation.AppRouter;

public class KycNavigator {

	public static void navigate(Context context) {
		KycTierBean tier = KycUserDataStore.getKycTier();
		if (tier == null || TextUtils.isEmpty(tier.getExtra_info())) {
			AppRouter.openChooseCountry((Activity) context, 1010);
			return;
		}
		// Matching is exact and case-sensitive, so an unlisted or differently cased status falls
		// through to the default KYC screen.
		switch (tier.getExtra_info()) {
			case "K1_TWOFACTOR_FAILED":
			case "K1_HUMAN_FAILED":
			case "K1_SAVE_SUCCESS":
			case "K1_AGE_FAILED":
			case "K1_LOCATION_NOT_SUPPORT":
			case "K1_DISTRICT_NOT_SUPPORT":
			case "K1_HUMAN_LATER":
			case "K1_WORLDCHECK_FAILED":
				KycSubmittedActivity.startActivity(context, "", 0);
				break;
			case "K1_NOT_EXIST":
				AppRouter.openChooseCountry((Activity) context, 1010);
				break;
			default:
				KYCActivity.startActivity(context);
				break;
		}
	}
}
