/*
 * Builds a shareable poster dialog for one trading position or order, from OKX or Binance data or
 * a position item that may belong to another user. Each constructor looks up the pair's precision,
 * turns its bean into plain strings, and passes them to buildShareView. buildShareView inflates
 * the poster, fills in its texts, colours and QR code, and keeps the dialog in mPostDialog. When a
 * constructor returns before building, showDialog and setOnDismissListener do nothing. For the
 * user's own share, the mDisplayPermission bit mask decides whether name, avatar and profit amount
 * are shown. Changes made in ShareCustomDialog are written back to the mask and applied again
 * through updateVisibility.
 */
package app.position.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.util.DateUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.QRCodeUtil;
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean;
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean;
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean;
import com.dornebex.mark.api_trade.model.ok_broker.OKXOrderDetailBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;
import com.dornebex.mark.common_base.BaseViewModel;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.common_base.dialog.BaseVmDialog;
import com.dornebex.mark.common_base.dialog.ShareBaseDialog;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao;
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao;
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao;
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity;
import com.dornebex.mark.model_trade.model.BNContractPositionBean;
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager;
import com.dornebex.mark.model_trade.persion.dialog.ShareCustomDialog;
import com.dornebex.mark.model_trade.persion.modle.CurPositionItemBean;
import com.dornebex.mark.model_trade.util.BNUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.resource.ImageLoadUtils;
import app.resource.ResourceUtil;
import app.login.route.LoginRouter;

/**
 * <br>Description: 分享持仓
 */
public class PositionShareHelper {
    /**
     * Set only by buildShareView. It stays null when a constructor returns early because its pair
     * is not in the local pair cache.
     */
    private ShareBaseDialog mPostDialog;

    // 位标记: 1 显示头像和昵称, 16 显示盈亏额
    private int mDisplayPermission = 17;
    /**
     * The logged-in user's id, read once when the helper is created. Comparing it with
     * mShareUserId decides whether the poster uses the own-user or other-user layout. The default
     * mask 17 is bit 1 plus bit 16, so name, avatar and profit amount all start visible.
     */
    private String mSelfUserId = AppRouter.getUserInfoProvider().getUserId();
    /**
     * Starts as the logged-in user. Only the CurPositionItemBean constructor replaces it, so the
     * other three constructors always build the own-user poster.
     */
    private String mShareUserId = AppRouter.getUserInfoProvider().getUserId();
    /**
     * Set only for OKX items that are not futures. When true, the swap label is left off the
     * title.
     */
    private boolean mIsSpot = false;
    /**
     * Set only by the CurPositionItemBean constructor. It forces the mark-price label, because
     * that constructor always passes the item's mark price for open positions.
     */
    private boolean mMarkPriceOnly = false;

    /**
     * Builds a poster for one OKX order detail from realized profit, using position type 0. Type 0
     * gives the history title and the close-price label in buildShareView.
     */
    public PositionShareHelper(OKXOrderDetailBean data) {
        OKXContractPairBean pairBean = OKContractPairDao.INSTANCE.getPair(data.getInstId());
        // Returns before any view is built when the instrument is not cached. mPostDialog stays
        // null, so showing this helper later is a no-op.
        if (pairBean == null) {
            return;
        }

        //已实现盈亏
        String userIcon = ((WalletUserInfoBean) LoginRouter.getWalletUserDaoProvider().getWalletUserInfo()).getAvatar();
        String userName = resolveDisplayName();
        // The profit is formatted with the pair's price precision and followed by the quote asset,
        // for example "12.34 USDT". The caller's type is not used here; the position type is fixed
        // at 0.
        buildShareView(userName, userIcon, data.getInstId(), data.getSide(), "okx", data.getLever(), AmountFormat.formatDigits(data.getPnl(), pairBean.pricePrecision(), 2) + " " + pairBean.getQuoteAsset(), data.getPnlRate(pairBean), pairBean.getBehindCurrency(), data.getPx(), data.getAvgPx(), pairBean.pricePrecision(), 0);
    }

    /**
     * Builds a poster for an open OKX position. The profit, ratio and second price depend on the
     * saved OKX price-type preference. When type is 1, buildShareView reads the same preference
     * again to pick the matching label.
     */
    public PositionShareHelper(OKPositionBean data, int type) {
        // Read before the pair lookup so the field choice below and the label later both follow
        // one setting.
        int priceType = UserPrefs.getOkPriceType();
        //0最新价格,1标记价格
        String side = data.sideIsBuy() ? "buy" : "sell";
        String userIcon = ((WalletUserInfoBean) LoginRouter.getWalletUserDaoProvider().getWalletUserInfo()).getAvatar();
        OKXContractPairBean pairBean = OKContractPairDao.INSTANCE.getPair(data.getInstId());
        if (pairBean == null) {
            return;
        }
        //未实现盈亏
        if (priceType == 0) {
            //最新价格  okx用uplLastPx，uplRatioLastPx
            buildShareView(resolveDisplayName(), userIcon, data.getInstId(), side, "okx", data.getLever(), AmountFormat.formatDigits(data.getUplLastPx(), pairBean.pricePrecision(), 2) + "  " + pairBean.getQuoteAsset(), data.getUplRatioLastPx(), pairBean.getBehindCurrency(), data.getAvgPx(), data.getLast(), pairBean.pricePrecision(), type);
        } else {
            // Any preference value other than 0 uses the mark-based unrealized profit, profit
            // ratio and mark price.
            buildShareView(resolveDisplayName(), userIcon, data.getInstId(), side, "okx", data.getLever(), AmountFormat.formatDigits(data.getUpl(), pairBean.pricePrecision(), 2) + " " + pairBean.getQuoteAsset(), data.getUplRatio(), pairBean.getBehindCurrency(), data.getAvgPx(), data.getMarkPx(), pairBean.pricePrecision(), type);
        }
    }

    /**
     * Builds a poster from a position item, which may belong to another user whose name and icon
     * are passed in. Its default precisions are replaced by the cached pair's values when the pair
     * is found.
     */
    public PositionShareHelper(CurPositionItemBean data, String name, String icon, String userId) {
        String side = data.sideIsBuy() ? "buy" : "sell";
        String showUnit = data.getQuote_ccy();
        mShareUserId = userId;
        mMarkPriceOnly = true;
        // For another user's item, the mask drops bit 16 and keeps only bit 1.
        if (!mSelfUserId.equals(userId)) {
            mDisplayPermission = 1;
        }
        // Decimal places for the profit amount. Defaults are kept when no pair is found: 4 for
        // profit, 2 for prices.
        int precision = 4;
        int pricePrecision = 2;
        // An OKX futures item is looked up as a swap id built from its currencies, for example
        // base BTC and quote USDT give "BTC-USDT-SWAP". For a currency-standard pair, profit is
        // shown in the base currency with 4 digits. Otherwise it uses the pair's price precision.
        if ("okx".equals(data.getExchange())) {
            if ("futures".equals(data.getInst_type())) {
                //永续
                String instId = data.getBase_ccy() + "-" + data.getQuote_ccy() + "-" + "SWAP";
                OKXContractPairBean pairBean = OKContractPairDao.INSTANCE.getPair(instId);
                if (pairBean != null) {
                    pricePrecision = pairBean.pricePrecision();
                    if (pairBean.isCurrencyStandard()) {
                        showUnit = data.getBase_ccy();
                    } else {
                        precision = pricePrecision;
                    }
                }
            } else {
                //现货
                mIsSpot = true;
                // The spot id has no suffix, for example "BTC-USDT", and only its price precision
                // is taken.
                String instId = data.getBase_ccy() + "-" + data.getQuote_ccy();
                OKXContractPairBean spotPairBean = OKSpotPairDao.INSTANCE.getPair(instId);
                if (spotPairBean != null) {
                    pricePrecision = spotPairBean.pricePrecision();
                }
            }
        } else {
            // Any exchange other than "okx" is looked up in the Binance futures pair cache by the
            // item's own id. Only the price precision is taken from it.
            String instId = data.getInst_id();
            BNFuturePairBean pairBean = BNContractPairDao.INSTANCE.getPair(instId);
            if (pairBean != null) {
                pricePrecision = pairBean.pricePrecision();
            }
        }

        // An empty close price means the position is still open. It uses unrealized profit, the
        // mark price and type 1, the current title. Otherwise it uses realized profit, the close
        // price and type 2, which shares the history title and close-price label with type 0.
        if (TextUtils.isEmpty(data.getClose_price())) {
            //未实现盈亏
            buildShareView(name, icon, data.getInst_id(), side, data.getExchange(), data.getLever(), AmountFormat.formatDigits(data.getUpl(), precision, 2) + " " + showUnit, data.getUpl_ratio(), data.getQuote_ccy(), data.getOpen_avg_price(), data.getMark_price(), pricePrecision, 1);
        } else {
            //已实现盈亏
            buildShareView(name, icon, data.getInst_id(), side, data.getExchange(), data.getLever(), AmountFormat.formatDigits(data.getRealized_pnl(), precision, 2) + " " + showUnit, data.getPnl_ratio(), data.getQuote_ccy(), data.getOpen_avg_price(), data.getClose_price(), pricePrecision, 2);
        }
    }

    /**
     * Builds a poster for a Binance futures position. The side comes from the sign of the position
     * amount: "0.5" gives buy, while "-0.5" or "0" give sell.
     */
    public PositionShareHelper(BNContractPositionBean data, int type) {
        String side = DecimalUtils.compare(data.getPositionAmt(), "0") > 0 ? "buy" : "sell";
        // Returns without a dialog when the symbol is not in the Binance pair cache.
        BNFuturePairBean pairBean = BNContractPairDao.INSTANCE.getPair(data.getSymbol());
        if (pairBean == null) {
            return;
        }
        String userIcon = ((WalletUserInfoBean) LoginRouter.getWalletUserDaoProvider().getWalletUserInfo()).getAvatar();
        // The integer leverage is turned into text by string concatenation. The pair's currency is
        // used both as the profit unit and as the price unit. The exchange "bn" sets the Binance
        // badge and forces the mark-price label.
        buildShareView(resolveDisplayName(), userIcon, data.getSymbol(), side, "bn", data.getLeverage() + "", AmountFormat.formatDigits(data.getUnRealizedProfit(), pairBean.pricePrecision(), 2) + " " + pairBean.getBehindCurrency(), data.getUnRealizedProfitRate(), pairBean.getBehindCurrency(), data.getEntryPrice(), data.getMarkPrice(), pairBean.pricePrecision(), type);
    }

    /**
     * Returns the wallet nickname when set. Otherwise it returns the account user name masked by
     * maskBankCard, or when that is also empty, the markUsedShare value masked by maskEmail.
     */
    private String resolveDisplayName() {
        String userName = ((WalletUserInfoBean) LoginRouter.getWalletUserDaoProvider().getWalletUserInfo()).getNickname();
        if (TextUtils.isEmpty(userName)) {
            String bankCardUserName = AppRouter.getUserInfoProvider().getUserName();
            if (TextUtils.isEmpty(bankCardUserName)) {
                userName = TextFormat.maskEmail(AppRouter.getUserInfoProvider().markUsedShare());
            } else {
                userName = TextFormat.maskBankCard(bankCardUserName);
            }
        }
        return userName;
    }

    /**
     * @param userName       名字
     * @param avatar         头像
     * @param instId         币对
     * @param side           方向
     * @param exchange       交易所
     * @param lever          杠杆
     * @param pnl            收益额 , 己实现就是已实现盈亏，未实现就是未实现盈亏
     * @param pnlRate        收益率
     * @param currency       币种标识
     * @param openPrice      开仓均价
     * @param lastPrice      最新价格/标记价格/平仓价格
     * @param pricePrecision 合约精度
     * @param positionType   仓位类型，1：当前，2：历史 0:即时分享
     */
    private void buildShareView(String userName, String avatar, String instId, String side, String exchange, String lever, String pnl, String pnlRate, String currency, String openPrice, String lastPrice, int pricePrecision, int positionType) {

        // Inflates with whichever activity ActivityCollector holds as current, so a helper must be
        // created while an activity is set there.
        Activity activity = ActivityCollector.mCurActivity;
        LinearLayout posterView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.share_position, null);
        TextView bottomCustomHintTV = posterView.findViewById(R.id.bottom1TV);
        TextView bottomUserNameTV = posterView.findViewById(R.id.bottom2TV);
        TextView bottomSloganTV = posterView.findViewById(R.id.bottom3TV);
        TextView pnlTV = posterView.findViewById(R.id.pnlTV);

        // The dialog receives the whole poster and its content area. Any later view change in this
        // method or in updateVisibility lands on what the dialog shows.
        mPostDialog = new ShareBaseDialog(posterView, posterView.findViewById(R.id.content_ll));
        // The two hooks must stay paired. beforShare swaps both areas to flat colours, and
        // afterShare puts back the rounded drawables, so anything changed in one must be undone in
        // the other.
        mPostDialog.setShareListener(new ShareBaseDialog.ShareListener() {
            @Override
            public void beforShare() {
                posterView.findViewById(R.id.content_ll).setBackgroundResource(R.color.textColor_1c2526);
                posterView.findViewById(R.id.bottomRl).setBackgroundResource(R.color.white);
            }

            @Override
            public void afterShare() {
                posterView.findViewById(R.id.content_ll).setBackgroundResource(R.drawable.bg_1c2526_top_radius8);
                posterView.findViewById(R.id.bottomRl).setBackgroundResource(R.drawable.bg_white_bottom_12);
            }
        });

        //昵称
        Applanga.r((TextView) posterView.findViewById(R.id.nameTV), userName);

        //头像
        ImageLoadUtils.loadCircleImageWithDefault((ImageView) posterView.findViewById(R.id.iconIV), avatar, R.drawable.icon_person);

        // Another user's poster hides the profit amount and the three bottom summary lines, and
        // shows a description built with their name. The custom button and updateVisibility run
        // only in the own-user case, so the mask never affects this layout.
        if (!mShareUserId.equals(mSelfUserId)) {
            pnlTV.setVisibility(View.GONE);

            //非本人,文案不同
            TextView textView = (TextView) posterView.findViewById(R.id.bottomTV);
            // The name is the only format argument, so the string resource must hold exactly one
            // placeholder for it.
            String desc = String.format(ResourceUtil.getString(R.string.tradeperson_share_other_public_desc), userName);
            Applanga.r(textView, desc);
            //底下摘要一行,都不显示
            bottomCustomHintTV.setVisibility(View.GONE);
            bottomUserNameTV.setVisibility(View.GONE);
            bottomSloganTV.setVisibility(View.GONE);
        } else {

            //一行放得下就完整显示昵称,否则截短并加省略号
            float preWidth = bottomCustomHintTV.getPaint().measureText(ResourceUtil.getString(R.string.share_bottom_search));
            float preWidth4 = bottomCustomHintTV.getPaint().measureText(ResourceUtil.getString(R.string.share_bottom_follow_me));
            float preWidth2 = bottomCustomHintTV.getPaint().measureText(userName);
            // The row limit is 215dp, turned into pixels for the current screen density.
            float maxWidth = ResourceUtil.dpToPx(215);
            // Stays true only when the full name fits at the first check. After one character is
            // cut, the ellipsis is always added.
            boolean isShow = true;
            String showName = userName;
            // Drops one character per pass and re-measures the shortened name with "..." appended,
            // so the check covers the width actually shown. It stops once the search hint, the
            // follow hint and the name together fit within 215dp, or once the name is empty. For
            // example, if the first two take 150px and the name takes 90px against a 200px limit,
            // characters come off until the name with the ellipsis is at most 50px.
            while ((preWidth + preWidth4 + preWidth2) > maxWidth && !showName.isEmpty()) {
                showName = showName.substring(0, showName.length() - 1);
                preWidth2 = bottomCustomHintTV.getPaint().measureText(showName + "...");
                isShow = false;
            }

            // If the loop shortens the name to nothing, the row shows just "...".
            if (isShow) {
                Applanga.r(bottomUserNameTV, showName);
            } else {
                Applanga.r(bottomUserNameTV, showName + "...");
            }
        }

        //二维码
        int qrcodeSize = ResourceUtil.dpToPx(50);
        // The QR code is a 50dp square bitmap of the share URL, made again for every poster.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(QRCodeUtil.getShareUrl(), qrcodeSize, qrcodeSize);
        ImageView imageView = (ImageView) posterView.findViewById(R.id.qrIv);
        imageView.setImageBitmap(bitmap);

        //标题
        String instName = BNUtil.INSTANCE.showInstrument(instId);

        // Swap label, added after the instrument name for all non-spot posters.
        String swapName = ResourceUtil.getString(R.string.ok_account_bill_inst_type_swap);

        // The swap label is appended to every instrument title except spot ones.
        if (!mIsSpot) {
            instName += " " + swapName;
        }
        Applanga.r((TextView) posterView.findViewById(R.id.titleTV), instName);

        //标题
        Applanga.r((TextView) posterView.findViewById(R.id.titleTV), instName);

        // A single builder is replaced before each section, so no text from one section carries
        // into the next.
        StringBuilder sb = new StringBuilder();
        TextView sideTV = posterView.findViewById(R.id.sideTV);
        TextView yieldValueTV = posterView.findViewById(R.id.yieldValueTV);
        //币对前面交易所
        TextView exTV = posterView.findViewById(R.id.exTV);
        // Only Binance sets the exchange badge text. For other exchanges exTV keeps the text it
        // has in the layout, but it still takes the side colour below.
        if ("bn".equals(exchange)) {
            Applanga.q(exTV, R.string.wallet_bn);
        }

        //买入 卖出
        if ("buy".equals(side)) {
            sb.append(ResourceUtil.getString(R.string.ok_order_buy));
            sideTV.setTextColor(ResourceUtil.getColor(R.color.ok_share_green));
            sideTV.setBackgroundResource(R.drawable.bg_share_delegate_green);
            exTV.setTextColor(ResourceUtil.getColor(R.color.ok_share_green));
            exTV.setBackgroundResource(R.drawable.bg_share_delegate_green);

        } else {
            // Any side other than "buy" is drawn as sell, with red text and a red background on
            // both badges.
            sb.append(ResourceUtil.getString(R.string.ok_order_sell));
            sideTV.setTextColor(ResourceUtil.getColor(R.color.ok_share_red));
            sideTV.setBackgroundResource(R.drawable.bg_share_delegate_red);
            exTV.setTextColor(ResourceUtil.getColor(R.color.ok_share_red));
            exTV.setBackgroundResource(R.drawable.bg_share_delegate_red);
        }

        //杠杆倍数
        sb.append(" ").append(lever).append("x");
        // The side label is followed by the leverage, for example lever "10" gives the buy text
        // plus " 10x".
        Applanga.r((TextView) posterView.findViewById(R.id.sideTV), sb);

        //收益
        sb = new StringBuilder();
        sb.append(ResourceUtil.getString(R.string.ok_pnl));
        sb.append("(");
        // Only type 1 is labelled as a current position. Types 0 and 2 both get the history
        // wording.
        if (positionType == 1) {
            sb.append(ResourceUtil.getString(R.string.ok_current_position));
        } else {
            sb.append(ResourceUtil.getString(R.string.ok_hository_position));
        }
        sb.append(")");
        Applanga.r((TextView) posterView.findViewById(R.id.yieldTV), sb);

        //收益状态
        ImageView statuIV = ((ImageView) posterView.findViewById(R.id.statuIV));
        sb = new StringBuilder();
        // Zero is judged on the formatted string. A rate small enough to format as "0.00%" or
        // "-0.00%" is drawn white with the zero icon and no sign, even when it is not exactly
        // zero.
        String show = AmountFormat.toPercentString(pnlRate);
        if ("0.00%".equals(show) || "-0.00%".equals(show)) {
            //收益为零
            statuIV.setImageResource(R.drawable.ok_share_zero2);
            yieldValueTV.setTextColor(ResourceUtil.getColor(R.color.textColorWhite));
            pnlTV.setTextColor(ResourceUtil.getColor(R.color.textColorWhite));
            Applanga.r(pnlTV, pnl);
        } else {
            //正数绿色
            if (DecimalUtils.compare(pnlRate, "0") > 0) {
                sb.append("+");
                statuIV.setImageResource(R.drawable.ok_share_rocket2);
                yieldValueTV.setTextColor(ResourceUtil.getColor(R.color.ok_share_green));
                pnlTV.setTextColor(ResourceUtil.getColor(R.color.ok_share_green));
                Applanga.r(pnlTV, "+" + pnl);

            } else {
                //负数红色
                yieldValueTV.setTextColor(ResourceUtil.getColor(R.color.ok_share_red));
                pnlTV.setTextColor(ResourceUtil.getColor(R.color.ok_share_red));
                statuIV.setImageResource(R.drawable.ok_share_wing2);
                Applanga.r(pnlTV, pnl);
            }
        }

        // The builder holds either nothing or "+" before the percentage is added.
        sb.append(show);
        Applanga.r((TextView) posterView.findViewById(R.id.yieldValueTV), sb);

        //开仓均价
        sb = new StringBuilder();
        // The price titles carry the currency in brackets, for example with USDT the unit reads
        // "(USDT)".
        sb.append(ResourceUtil.getString(R.string.ok_open_avg_price)).append("(").append(currency).append(")");
        Applanga.r((TextView) posterView.findViewById(R.id.entryPriceTV), sb);
        // The open price and the second price are both formatted with the same pricePrecision.
        Applanga.r((TextView) posterView.findViewById(R.id.entryPriceValueTV), AmountFormat.formatDigits(openPrice, pricePrecision, 2));

        //标记价格/最新价格
        sb = new StringBuilder();
        // For current positions, the label follows the saved OKX price-type preference (0 means
        // latest, anything else means mark). Binance positions and shared position items always use
        // the mark label, matching the mark price their constructors pass in.
        if (positionType == 1) {
            // The preference is read again here. It matches the values the OKPositionBean
            // constructor chose, as long as the setting does not change in between.
            int priceType = UserPrefs.getOkPriceType();
            boolean isBN = "bn".equals(exchange);
            if (isBN || mMarkPriceOnly) {
                priceType = 1;
            }
            if (priceType == 0) {
                sb.append(ResourceUtil.getString(R.string.ok_contract_stop_price_latest));
            } else {
                sb.append(ResourceUtil.getString(R.string.ok_contract_stop_price_mark));
            }
        } else {
            //收盘价格
            sb.append(ResourceUtil.getString(R.string.bn_close_price));
        }
        // The unit suffix is added to every variant of the second price title.
        sb.append("(").append(currency).append(")");
        Applanga.r((TextView) posterView.findViewById(R.id.lastPriceTV), sb);
        // The value shown is whichever second price the constructor passed: latest, mark or close.
        Applanga.r((TextView) posterView.findViewById(R.id.lastPriceValueTV), AmountFormat.formatDigits(lastPrice, pricePrecision, 2));

        //时间
        sb = new StringBuilder();
        // The time printed is the moment the poster is built, not a time taken from the position
        // or order.
        sb.append(ResourceUtil.getString(R.string.ok_share_time)).append(DateUtil.formatYMdhms(System.currentTimeMillis()));
        Applanga.r((TextView) posterView.findViewById(R.id.timeTV), sb);

        //自定义按钮,仅本人显示
        if (mSelfUserId.equals(mShareUserId)) {
            TextView customTV = posterView.findViewById(R.id.customTV);
            customTV.setVisibility(View.VISIBLE);
            // Each click opens a new ShareCustomDialog seeded with the current mask. Its callback
            // writes the chosen mode back through onDisplayModeChanged.
            customTV.setOnClickListener((View v) -> {
                BaseVmDialog<BaseViewModel> dialog;

                dialog = new ShareCustomDialog(mDisplayPermission, mShareUserId, new Function1() {
                    @Override
                    public Object invoke(Object mode) {
                        // The dialog's untyped result is cast to Integer, so it must pass a boxed
                        // int mask.
                        return onDisplayModeChanged(posterView, bottomCustomHintTV, bottomUserNameTV, bottomSloganTV, (Integer) mode);
                    }
                });
                // The dialog is 230dp tall. It is shown through the poster dialog's child fragment
                // manager, so it opens from inside the poster dialog.
                dialog.setHeight(ResourceUtil.dpToPx(230));
                dialog.show(mPostDialog.getChildFragmentManager());
            });

            // Applies the starting mask, 17 unless changed, so a new poster begins with name,
            // avatar and profit amount shown.
            updateVisibility(posterView, bottomCustomHintTV, bottomUserNameTV, bottomSloganTV);
        }
    }

    /**
     * Stores the mask chosen in the dialog before redrawing, because updateVisibility reads only
     * the field. It returns null as the Function1 result.
     */
    private Unit onDisplayModeChanged(LinearLayout posterView, TextView bottomCustomHintTV, TextView bottomUserNameTV, TextView bottomSloganTV, Integer mode) {
        mDisplayPermission = mode;
        updateVisibility(posterView, bottomCustomHintTV, bottomUserNameTV, bottomSloganTV);
        return null;
    }

    /**
     * Bit 1 controls name and avatar, and bit 16 controls the profit amount; they work
     * independently. For example, 17 shows both, 16 only the amount, 1 only the name and avatar,
     * and 0 neither. The bottom rows also depend on whether the account is public (isOpenPublic()
     * returns 1).
     */
    public void updateVisibility(LinearLayout posterView, TextView bottomCustomHintTV, View bottomUserNameTV, View bottomSloganTV) {
        if ((mDisplayPermission & 1) == 1) {
            posterView.findViewById(R.id.nameTV).setVisibility(View.VISIBLE);
            posterView.findViewById(R.id.iconIV).setVisibility(View.VISIBLE);

            //公开用户
            if (OKSubAccountManager.INSTANCE.isOpenPublic() == 1 && !(posterView.getContext() instanceof LeadTradeOrderActivity)) {
                bottomUserNameTV.setVisibility(View.VISIBLE);
                bottomSloganTV.setVisibility(View.VISIBLE);
                Applanga.q(bottomCustomHintTV, R.string.share_bottom_search);
                ((ImageView) posterView.findViewById(R.id.slognIV)).setImageResource(R.drawable.slogan_cn2);
            } else {
                // Without the public rows, the slogan image is chosen by language code: codes 1
                // and 5 each have their own drawable, and every other code uses the default one.
                bottomCustomHintTV.setVisibility(View.GONE);
                bottomUserNameTV.setVisibility(View.GONE);
                bottomSloganTV.setVisibility(View.GONE);
                //非公开用户
                if (1 == LangUtil.getLang()) {
                    ((ImageView) posterView.findViewById(R.id.slognIV)).setImageResource(R.drawable.slogan_cn);
                } else if (5 == LangUtil.getLang()) {
                    ((ImageView) posterView.findViewById(R.id.slognIV)).setImageResource(R.drawable.slogan_tc);
                } else {
                    ((ImageView) posterView.findViewById(R.id.slognIV)).setImageResource(R.drawable.slogan_en);
                }
            }
        } else {
            posterView.findViewById(R.id.nameTV).setVisibility(View.GONE);
            posterView.findViewById(R.id.iconIV).setVisibility(View.GONE);

            //公开用户
            if (OKSubAccountManager.INSTANCE.isOpenPublic() == 1) {

                // With the name hidden on a public account, the hint row switches to the privacy
                // text and the other two bottom rows are hidden. This branch does not set the hint
                // row's visibility.
                Applanga.q(bottomCustomHintTV, R.string.tradeperson_share_self_privacy_desc);
                bottomUserNameTV.setVisibility(View.GONE);
                bottomSloganTV.setVisibility(View.GONE);
            } else {
                //非公开用户
                if (1 == LangUtil.getLang()) {
                    ((ImageView) posterView.findViewById(R.id.slognIV)).setImageResource(R.drawable.slogan_cn);
                } else if (5 == LangUtil.getLang()) {
                    ((ImageView) posterView.findViewById(R.id.slognIV)).setImageResource(R.drawable.slogan_tc);
                } else {
                    ((ImageView) posterView.findViewById(R.id.slognIV)).setImageResource(R.drawable.slogan_en);
                }
                // The private case hides all three bottom rows, whichever bit 1 state it came
                // from.
                bottomCustomHintTV.setVisibility(View.GONE);
                bottomUserNameTV.setVisibility(View.GONE);
                bottomSloganTV.setVisibility(View.GONE);
            }
        }

        // The profit amount follows bit 16 alone, whatever bit 1 and the public state are.
        if ((mDisplayPermission & 16) == 16) {
            posterView.findViewById(R.id.pnlTV).setVisibility(View.VISIBLE);
        } else {
            posterView.findViewById(R.id.pnlTV).setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no dialog was built. Otherwise it shows the poster under the tag
     * "okDelegate".
     */
    public void showDialog(FragmentManager fm) {
        if (mPostDialog == null) {
            return;
        }
        mPostDialog.show(fm, "okDelegate");
    }

    /**
     * The listener is silently dropped when no dialog was built. Call this after construction,
     * because the dialog is created only there.
     */
    public void setOnDismissListener(BaseDialog.DismissListener listener) {
        if (mPostDialog == null) {
            return;
        }
        mPostDialog.setOnDismissListener(listener);
    }
}
