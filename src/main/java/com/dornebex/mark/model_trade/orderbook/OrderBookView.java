/*
 * Renders an order book through two RecyclerViews, one for asks and one for bids, each fed by an
 * OrderBookAdapter. The constructor reads XML attributes, inflates the layout and builds both
 * adapters, then applies title styles and the display type. Applying the type already runs
 * updateData with null lists, so the shown sides start with "-" placeholder rows. updateData turns
 * raw level lists into TextPair rows, pads them to the floor counts, optionally chains amounts
 * through translate, and hands both adapters the same maximum and the view's width. Row clicks
 * pass a debounce and a placeholder filter before reaching operationListener.
 */
package com.dornebex.mark.model_trade.orderbook;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.databinding.ViewOrderBookBinding;

import java.util.ArrayList;
import java.util.List;

import app.decimal.DecimalUtils;
import app.model.pair.TextPair;
import app.resource.ViewUtil;

public class OrderBookView extends LinearLayout {
    /**
     * Created in initViews with the ask flag true; updateData feeds it rows only when the type
     * shows asks.
     */
    public OrderBookAdapter askAdapter;
    public OrderBookAdapter bidAdapter;
    /**
     * Set once in initViews; most setters use it without a null check and rely on the constructor
     * having run initViews first.
     */
    public ViewOrderBookBinding binding;
    /**
     * 累加
     */
    public boolean accumulation;
    /**
     * 显示类型
     */
    public int orderBookType;
    /**
     * 小数位
     */
    public int pricePrecision;
    /**
     * Handed to both adapters when initViews builds them; later values reach the adapters only
     * through setAmountPrecision.
     */
    public int amountPrecision;
    /**
     * 卖详列表
     */
    public List<List<String>> askData;
    /**
     * 卖详楼层
     */
    public int askFloorNum;
    /**
     * Key of the last ask row, which is askData index 0 when that list has entries and askFloorNum
     * is positive. It is "-" when that row is a placeholder and "" when asks are hidden or no rows
     * were built.
     */
    public String askPrice;
    /**
     * Key of the first bid row, bidData index 0 under the same conditions, with the same "-" and
     * "" cases.
     */
    public String bidPrice;
    /**
     * 文字
     */
    public int amountTitleColor;
    public String amountTitle;
    public int amountTitleSize;
    /**
     * 买详列表
     */
    public List<List<String>> bidData;
    /**
     * 买详楼层
     */
    public int bidFloorNum;
    /**
     * 是否可切换单位
     */
    public Boolean canSwitchUnit = false;
    /**
     * 单位
     */
    public String priceUnit = "";
    public String amountUnit = "";

    /**
     * Read at click time by the arrow and amount-title handlers, so it may be set before or after
     * setCanSwitchUnit.
     */
    public OrderbookSwitchListener switchListener;

    /**
     * Receives row clicks only after the wrappers in initViews pass their debounce and placeholder
     * checks; while null, clicks are dropped.
     */
    public OrderbookOperationListener operationListener;

    public int priceTitleColor;
    public String priceTitle;
    public int priceTitleSize;

    /**
     * 仅限卖详
     */
    public static final int ONLY_ASK = 0;
    /**
     * 仅限买详
     */
    public static final int ONLY_BID = 1;
    /**
     * 买入卖出
     */
    public static final int ASK_AND_BID = 2;

    /**
     * Stores both lists so later type or floor-count changes can rebuild from them. Ask rows are
     * built before bid rows with one running maximum starting at "0". The bid pass continues from
     * the ask maximum, so both adapters get the larger of the two sides. The width passed is
     * getWidth(), which is 0 until the view has been laid out.
     */
    public void updateData(List<List<String>> askListData, List<List<String>> bidListData) {
        this.askData = askListData;
        this.bidData = bidListData;
        boolean isShowAsk = orderBookType == ASK_AND_BID || orderBookType == ONLY_ASK;
        boolean isShowBid = orderBookType == ASK_AND_BID || orderBookType == ONLY_BID;
        String currMaxAmount = "0";
        ArrayList<TextPair> askDataList = new ArrayList<>();
        if (isShowAsk) {
            currMaxAmount = accumulateAsk(askListData, currMaxAmount, askDataList);
        }
        ArrayList<TextPair> bidDataList = new ArrayList<>();
        if (isShowBid) {
            currMaxAmount = accumulateBid(bidListData, currMaxAmount, bidDataList);
        }
        if (askDataList.size() > 0) {
            askPrice = askDataList.get(askDataList.size() - 1).getKey();
        } else {
            askPrice = "";
        }
        if (bidDataList.size() > 0) {
            bidPrice = bidDataList.get(0).getKey();
        } else {
            bidPrice = "";
        }
        // A hidden side is not refreshed and keeps whatever rows its adapter already had.
        if (isShowAsk) {
            askAdapter.setCurrMaxAmount(currMaxAmount);
            askAdapter.setMaxWidth(getWidth());
            askAdapter.refreshData(askDataList);
        }
        if (isShowBid) {
            bidAdapter.setCurrMaxAmount(currMaxAmount);
            bidAdapter.setMaxWidth(getWidth());
            bidAdapter.refreshData(bidDataList);
        }

    }

    /**
     * Builds at most askFloorNum ask rows in reverse source order, so the last row is data index
     * 0, and returns the updated maximum display value. With data of size 3 and askFloorNum 5, the
     * loop adds d2, d1, d0, then two placeholders go in front, giving ["-", "-", d2, d1, d0]. A
     * null list yields askFloorNum placeholders and returns the maximum unchanged.
     */
    public final String accumulateAsk(List<List<String>> data, String currMaxAmount, List<TextPair> askDataList) {
        if (data != null) {
            int size = data.size();
            String currAmountTotal;
            // Starting at min(size, askFloorNum) - 1 drops levels beyond the floor count; a floor
            // count of 0 or less adds no rows.
            for (int i = Math.min(size, askFloorNum) - 1; i >= 0; i--) {
                TextPair textPair = new TextPair(data.get(i));
                askDataList.add(textPair);
                currAmountTotal = textPair.getDisplayValue();
                if (DecimalUtils.compare(currMaxAmount, currAmountTotal) < 0) {
                    currMaxAmount = currAmountTotal;
                }
            }
            // Padding is inserted at index 0, so placeholders come before the real rows and the
            // last row stays data index 0.
            if (size < askFloorNum) {
                for (int i = 0; i < askFloorNum - size; i++) {
                    askDataList.add(0, new TextPair("-", "-"));
                }
            }
            // Walks from the last row back to the first. Each real row i hands the display value
            // of row i + 1, already processed, to translate, so the chain starts at data index 0.
            // In the example, d1 receives d0's value, d2 receives d1's, and both placeholders are
            // skipped.
            if (accumulation) {
                try {
                    for (int i = askDataList.size() - 1; i >= 0; i--) {
                        // The last row has no row after it, so it keeps its own value and is only
                        // checked against the maximum.
                        if (i == askDataList.size() - 1) {
                            currAmountTotal = askDataList.get(i).getDisplayValue();
                            if (DecimalUtils.compare(currMaxAmount, currAmountTotal) < 0) {
                                currMaxAmount = currAmountTotal;
                            }
                        } else {
                            currAmountTotal = askDataList.get(i + 1).getDisplayValue();
                            String amount = askDataList.get(i).getValue();
                            if (TextUtils.isEmpty(amount) || amount.equals("-")) {
                                continue;
                            }
                            askDataList.get(i).translate(currAmountTotal);
                            // The display value is read again after translate, so the maximum
                            // reflects the translated rows.
                            if (DecimalUtils.compare(currMaxAmount, askDataList.get(i).getDisplayValue()) < 0) {
                                currMaxAmount = askDataList.get(i).getDisplayValue();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            for (int i = 0; i < askFloorNum; i++) {
                askDataList.add(0, new TextPair("-", "-"));
            }
        }
        return currMaxAmount;
    }

    /**
     * Builds bid rows in source order, so row i is data index i while i is below the list size,
     * and placeholders fill the rest up to bidFloorNum at the end. With data of size 2 and
     * bidFloorNum 4, the rows are [d0, d1, "-", "-"]. With accumulation on, d1 receives d0's
     * display value through translate and the placeholders are skipped. Levels beyond bidFloorNum
     * are ignored.
     */
    public final String accumulateBid(List<List<String>> data, String currMaxAmount, List<TextPair> bidDataList) {
        if (data != null) {
            TextPair item;
            for (int i = 0; i < bidFloorNum; i++) {
                if (data.size() <= i) {
                    item = new TextPair("-", "-");
                } else {
                    item = new TextPair(data.get(i));
                }
                bidDataList.add(item);
                String currAmountTotal = item.getDisplayValue();
                if (DecimalUtils.compare(currMaxAmount, currAmountTotal) < 0) {
                    currMaxAmount = currAmountTotal;
                }
            }

            // Walks forward, so row i - 1 has always been processed before row i reads it; an
            // exception keeps the partial result, as on the ask side.
            if (accumulation) {
                try {
                    for (int i = 0; i < bidDataList.size(); i++) {
                        if (i == 0) {
                            String currAmountTotal = bidDataList.get(i).getDisplayValue();
                            if (DecimalUtils.compare(currMaxAmount, currAmountTotal) < 0) {
                                currMaxAmount = currAmountTotal;
                            }
                        } else {
                            String currAmountTotal = bidDataList.get(i - 1).getDisplayValue();
                            String amount = bidDataList.get(i).getValue();
                            if (TextUtils.isEmpty(amount) || amount.equals("-")) {
                                continue;
                            }
                            bidDataList.get(i).translate(currAmountTotal);
                            if (DecimalUtils.compare(currMaxAmount, bidDataList.get(i).getDisplayValue()) < 0) {
                                currMaxAmount = bidDataList.get(i).getDisplayValue();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            for (int i = 0; i < bidFloorNum; i++) {
                bidDataList.add(new TextPair("-", "-"));
            }
        }
        return currMaxAmount;
    }

    /**
     * Reads the OrderBookView styleable attributes into fields before any view exists; initViews
     * depends on the precisions set here. Defaults are accumulation on, both sides shown, five
     * rows per side and two price decimals.
     */
    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.OrderBookView, defStyleAttr, 0);

        priceTitleColor = a.hasValue(R.styleable.OrderBookView_obvPriceTitleColor) ? a.getColor(R.styleable.OrderBookView_obvPriceTitleColor, 0) : Color.parseColor("");
        // Title sizes are pixel values that fall back to the fontSize12 dimension.
        priceTitleSize = a.getDimensionPixelSize(R.styleable.OrderBookView_obvPriceTitleSize, getResources().getDimensionPixelSize(R.dimen.fontSize12));
        // getResourceId gives -1 when the attribute is absent or a literal string, and the literal
        // is then read directly. A reference instead contributes its resource entry name, not its
        // text.
        int titlePrice = a.getResourceId(R.styleable.OrderBookView_obvPriceTitle, -1);
        priceTitle = Applanga.b((titlePrice == -1)
                ? a.getString(R.styleable.OrderBookView_obvPriceTitle)
                : a.getResources().getResourceEntryName(titlePrice), "");
        amountTitleColor = a.hasValue(R.styleable.OrderBookView_obvAmountTitleColor) ? a.getColor(R.styleable.OrderBookView_obvAmountTitleColor, 0) : Color.parseColor("");
        amountTitleSize = a.getDimensionPixelSize(R.styleable.OrderBookView_obvAmountTitleSize, getResources().getDimensionPixelSize(R.dimen.fontSize12));
        int titleAmount = a.getResourceId(R.styleable.OrderBookView_obvAmountTitle, -1);
        amountTitle = Applanga.b((titleAmount == -1)
                ? a.getString(R.styleable.OrderBookView_obvAmountTitle)
                : a.getResources().getResourceEntryName(titleAmount), "");

        accumulation = a.getBoolean(R.styleable.OrderBookView_obvIsAccumulation, true);
        orderBookType = a.getInt(R.styleable.OrderBookView_obvType, ASK_AND_BID);
        askFloorNum = a.getInt(R.styleable.OrderBookView_obvAskFloorNum, 5);
        bidFloorNum = a.getInt(R.styleable.OrderBookView_obvBidFloorNum, 5);
        pricePrecision = a.getInt(R.styleable.OrderBookView_obvPricePrecision, 2);
        // Six digits until setAmountPrecision: the contract pages never set it.
        amountPrecision = a.getInt(R.styleable.OrderBookView_obvAmountPrecision, 6);
        // The TypedArray must be recycled once read, so nothing reads from it after this.
        a.recycle();
    }

    /**
     * Passes empty lists rather than null and stores them, so each shown side gets floor-count
     * placeholder rows, and later rebuilds stay empty.
     */
    public void clearData() {
        updateData(new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Clears all children, inflates the layout without attaching it, then adds it with -1,
     * MATCH_PARENT, for both width and height. Both adapters start with empty lists and the
     * precisions read in initAttributes.
     */
    public final void initViews() {
        removeAllViews();
        binding = ViewOrderBookBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot(), -1, -1);
        binding.askRecyclerView.setHasFixedSize(true);
        binding.askRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The ask wrapper drops clicks that come too fast or land on a placeholder row with key
        // "-", then forwards to operationListener if one is set.
        askAdapter = new OrderBookAdapter(getContext(), true, pricePrecision, amountPrecision, new ArrayList<TextPair>(), new OrderbookOperationListener() {
            @Override
            public void onAmountClick(@Nullable TextPair textPair) {
                super.onAmountClick(textPair);
                if (ViewUtil.isFastClick() || textPair.getKey().equals("-")) return;
                if (operationListener != null) {
                    operationListener.onAmountClick(textPair);
                }
            }

            @Override
            public void onPriceClick(@Nullable TextPair textPair) {
                super.onPriceClick(textPair);
                if (ViewUtil.isFastClick() || textPair.getKey().equals("-")) return;
                if (operationListener != null) {
                    operationListener.onPriceClick(textPair);
                }
            }
        });
        binding.askRecyclerView.setAdapter(askAdapter);
        binding.bidRecyclerView.setHasFixedSize(true);
        binding.bidRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The bid wrapper applies the same two checks, fast-click first, then placeholder and
        // listener together.
        bidAdapter = new OrderBookAdapter(getContext(), false, pricePrecision, amountPrecision, new ArrayList<TextPair>(), new OrderbookOperationListener() {
            @Override
            public void onAmountClick(@Nullable TextPair textPair) {
                super.onAmountClick(textPair);
                if (ViewUtil.isFastClick()) return;
                if (!textPair.getKey().equals("-") && operationListener != null) {
                    operationListener.onAmountClick(textPair);
                }
            }

            @Override
            public void onPriceClick(@Nullable TextPair textPair) {
                super.onPriceClick(textPair);
                if (ViewUtil.isFastClick()) return;
                if (!textPair.getKey().equals("-") && operationListener != null) {
                    operationListener.onPriceClick(textPair);
                }
            }
        });
        binding.bidRecyclerView.setAdapter(bidAdapter);
        // Runs while canSwitchUnit is still false, so the arrow starts hidden.
        updateSwitchArrow();
    }

    /**
     * Pushes the title text, pixel sizes and colours read by initAttributes onto the bound views.
     * It then applies the type, which sets side visibility and runs the first updateData, so it
     * must follow initViews.
     */
    public final void applyTextStyle() {
        Applanga.r(binding.priceTitle,priceTitle);
        binding.priceTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTitleSize);
        binding.priceTitle.setTextColor(priceTitleColor);
        Applanga.r(binding.amountTitle,amountTitle);
        binding.amountTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountTitleSize);
        binding.amountTitle.setTextColor(amountTitleColor);
        setOrderBookType(orderBookType);
    }

    public OrderBookView(Context context) {
        this(context, null);
    }

    public OrderBookView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: attributes come first because initViews reads the precisions, and styling
     * comes last because it needs the binding and both adapters.
     */
    public OrderBookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
        initViews();
        applyTextStyle();
    }

    public void setCanSwitchUnit(boolean canSwitchUnit) {
        this.canSwitchUnit = canSwitchUnit;
        updateSwitchArrow();
    }

    /**
     * When enabled, shows the arrow and makes both the arrow and the amount title fire
     * switchListener; when disabled, it only hides the arrow.
     */
    public final void updateSwitchArrow() {
        if (canSwitchUnit) {
            binding.ivArrow.setVisibility(View.VISIBLE);
            binding.ivArrow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (switchListener != null) {
                        switchListener.onSwitchListener();
                    }
                }
            });
            binding.amountTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (switchListener != null) {
                        switchListener.onSwitchListener();
                    }
                }
            });
        } else {
            binding.ivArrow.setVisibility(View.GONE);
        }
    }

    public void setOnSwitchListener(OrderbookSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public void setOperationListener(OrderbookOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Shows the unit in parentheses, so "ABC" becomes "(ABC)"; uses binding without a null check.
     */
    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
        Applanga.r(binding.tvPriceUnit,"(" + this.priceUnit + ")");
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
        Applanga.r(binding.tvAmountUnit,"(" + this.amountUnit + ")");
    }

    /**
     * Values other than the three constants leave visibility as it was. The stored lists are then
     * rebuilt, and updateData refreshes neither side for such a value.
     */
    public void setOrderBookType(int orderBookType) {
        this.orderBookType = orderBookType;
        switch (orderBookType) {
            case ASK_AND_BID:
                binding.askRecyclerView.setVisibility(View.VISIBLE);
                binding.bidRecyclerView.setVisibility(View.VISIBLE);
                break;
            case ONLY_ASK:
                binding.askRecyclerView.setVisibility(View.VISIBLE);
                binding.bidRecyclerView.setVisibility(View.GONE);
                break;
            case ONLY_BID:
                binding.askRecyclerView.setVisibility(View.GONE);
                binding.bidRecyclerView.setVisibility(View.VISIBLE);
                break;
        }
        updateData(this.askData, this.bidData);
    }

    /**
     * Rebuilds at once from the last stored lists; before any data arrives they are null, which
     * gives num placeholder rows.
     */
    public void setAskFloorNum(int num) {
        this.askFloorNum = num;
        updateData(this.askData, this.bidData);
    }

    public void setBidFloorNum(int num) {
        this.bidFloorNum = num;
        updateData(this.askData, this.bidData);
    }

    /**
     * Only forwards the new precision to the adapters, which may not exist yet; rows are not
     * rebuilt here.
     */
    public void setPricePrecision(int pricePrecision) {
        this.pricePrecision = pricePrecision;
        if (this.askAdapter != null)
            this.askAdapter.updatePricePrecision(pricePrecision);
        if (this.bidAdapter != null)
            this.bidAdapter.updatePricePrecision(pricePrecision);
    }

    public void setAmountPrecision(int amountPrecision) {
        this.amountPrecision = amountPrecision;
        if (this.askAdapter != null)
            this.askAdapter.updateAmountPrecision(amountPrecision);
        if (this.bidAdapter != null)
            this.bidAdapter.updateAmountPrecision(amountPrecision);
    }


    /**
     * The binding check lets it run before the views exist; applyTextStyle later shows the stored
     * title.
     */
    public void setObvPriceTitle(String priceTitle) {
        this.priceTitle = priceTitle;
        if (binding != null) {
            Applanga.r(binding.priceTitle,priceTitle);
        }
    }

    public void setObvAmountTitle(String amountTitle) {
        this.amountTitle = amountTitle;
        if (binding != null) {
            Applanga.r(binding.amountTitle,amountTitle);
        }
    }

    /**
     * bind place layout you need to display
     */
    public void addDivideView(View view) {
        if (view == null) {
            return;
        }
        // A View can have only one parent, so it is detached from any current parent first; adding
        // it while attached would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Clearing first keeps at most one view in divideLayout.
        binding.divideLayout.removeAllViews();
        binding.divideLayout.addView(view);
    }
}
