package com.dornebex.mark.model_db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.dornebex.mark.api_common.dao.AppConfigBeanDao;
import com.dornebex.mark.api_common.dao.LocalErrorLogBeanDao;
import com.dornebex.mark.api_common.dao.PerPageAnnouncementItemBeanDao;
import com.dornebex.mark.api_coupons.dao.CouponItemBeanDao;
import com.dornebex.mark.api_home.dao.CurrIndexBeanDao;
import com.dornebex.mark.api_home.dao.FunctionIconBeanDao;
import com.dornebex.mark.api_home.dao.HistoryPriceItemBeanDao;
import com.dornebex.mark.api_home.dao.LiteHomeTaskBeanDao;
import com.dornebex.mark.api_home.dao.WidgetItemBeanDao;
import com.dornebex.mark.api_invest.dao.OrderItemBeanDao;
import com.dornebex.mark.api_invest.dao.ProductCategoryBeanDao;
import com.dornebex.mark.api_login.dbdao.CountryItemBeanDao;
import com.dornebex.mark.api_login.dbdao.UserInfoBeanDao;
import com.dornebex.mark.api_me.dao.MessageItemBeanDao;
import com.dornebex.mark.api_trade.dao.BNExchangeInfoSymbolDao;
import com.dornebex.mark.api_trade.dao.BNLeverageBeanDao;
import com.dornebex.mark.api_trade.dao.BNLimitPairBeanDao;
import com.dornebex.mark.api_trade.dao.BitPairBeanDao;
import com.dornebex.mark.api_trade.dao.DcaPairBeanDao;
import com.dornebex.mark.api_trade.dao.DcaPlanJavaBeanDao;
import com.dornebex.mark.api_trade.dao.ExchangeRecordItemBeanDao;
import com.dornebex.mark.api_trade.dao.GridPairBeanDao;
import com.dornebex.mark.api_trade.dao.OKXPairBeanDao;
import com.dornebex.mark.api_trade.dao.TradePairBeanDao;
import com.dornebex.mark.api_trade.dao.TradePairItemBeanDao;
import com.dornebex.mark.api_wallet.dao.AssetsItemBeanDao;
import com.dornebex.mark.api_wallet.dao.CurrencyTokenItemBeanDao;
import com.dornebex.mark.api_wallet.dao.FiatCountryBeanDao;
import com.dornebex.mark.api_wallet.dao.FundFlowItemBeanDao;
import com.dornebex.mark.api_wallet.dao.WalletUserInfoBeanDao;
import com.dornebex.mark.api_wallet.dao.WithdrawInfoBeanDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.DcaPairBeanDaoImpl;
import app.dao.DcaPlanDaoImpl;
import app.dao.ExchangeInfoSymbolDaoImpl;
import app.dao.ExchangeRecordItemBeanDaoImpl;
import app.dao.GridPairBeanDaoImpl;
import app.dao.LeverageDaoImpl;
import app.dao.LimitPairGroupDaoImpl;
import app.dao.OKXPairBeanDaoImpl;
import app.dao.PairGroupDaoImpl;
import app.dao.TradePairBeanDaoImpl;
import app.dao.TradePairItemBeanDaoImpl;
import app.wallet.dao.AssetsItemDaoImpl;
import app.wallet.dao.CurrencyTokenItemDaoImpl;
import app.wallet.dao.FiatCountryBeanDaoImpl;
import app.wallet.dao.FundFlowItemDaoImpl;
import app.wallet.dao.WalletUserInfoBeanDaoImpl;
import app.wallet.dao.WithdrawInfoDaoImpl;
import app.home.dao.CurrIndexBeanDaoImpl;
import app.home.dao.FunctionIconBeanDaoImpl;
import app.home.dao.HistoryPriceItemBeanDaoImpl;
import app.home.dao.LiteHomeTaskBeanDaoImpl;
import app.home.dao.WidgetItemBeanDaoImpl;
import app.productcategory.dao.OrderItemBeanDaoImpl;
import app.productcategory.dao.ProductCategoryBeanDaoImpl;
import app.country.dao.CountryItemDaoImpl;
import app.country.dao.UserInfoBeanDaoImpl;
import com.dornebex.mark.api_me.dao.impl.MessageItemBeanDaoImpl;
import coupon.room.dao.CouponItemBeanDaoImpl;
import db.dao.AppConfigBeanDaoImpl;
import db.dao.LocalErrorLogDaoImpl;
import db.dao.PerPageAnnouncementItemDaoImpl;

// Each accessor getter lazily creates and caches its DAO under a double-checked lock;
// the type converter table lists the converters the DAOs need.
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Every cached DAO field is volatile so the unlocked null check in its getter sees a fully
     * constructed instance published by another thread. Without volatile, a reader could see a
     * non-null reference before the constructor's writes are visible. Keep volatile on any new
     * field that follows this pattern.
     */
    public volatile LiteHomeTaskBeanDao _liteHomeTaskBeanDao;

    public volatile DcaPlanJavaBeanDao _dcaPlanDao;

    public volatile LocalErrorLogBeanDao _localErrorLogBeanDao;

    public volatile OrderItemBeanDao _orderItemBeanDao;

    public volatile ProductCategoryBeanDao _productCategoryBeanDao;

    public volatile CountryItemBeanDao _countryItemBeanDao;

    public volatile CurrIndexBeanDao _currIndexBeanDao;

    public volatile FunctionIconBeanDao _functionIconBeanDao;

    public volatile HistoryPriceItemBeanDao _historyPriceItemBeanDao;

    public volatile PerPageAnnouncementItemBeanDao _perPageAnnouncementItemBeanDao;

    public volatile WidgetItemBeanDao _widgetItemBeanDao;

    public volatile MessageItemBeanDao _messageItemBeanDao;

    public volatile UserInfoBeanDao _userInfoBeanDao;

    public volatile WalletUserInfoBeanDao _walletUserInfoBeanDao;

    public volatile AppConfigBeanDao _appConfigBeanDao;

    public volatile ExchangeRecordItemBeanDao _exchangeRecordItemBeanDao;

    public volatile GridPairBeanDao _gridPairBeanDao;

    public volatile AssetsItemBeanDao _assetsItemBeanDao;

    public volatile CurrencyTokenItemBeanDao _currencyTokenItemBeanDao;

    public volatile WithdrawInfoBeanDao _withdrawInfoBeanDao;

    public volatile TradePairItemBeanDao _tradePairItemBeanDao;

    public volatile FiatCountryBeanDao _fiatCountryBeanDao;

    public volatile FundFlowItemBeanDao _fundFlowItemBeanDao;

    public volatile TradePairBeanDao _tradePairBeanDao;

    public volatile DcaPairBeanDao _dcaPairBeanDao;

    public volatile BNLeverageBeanDao _bNLeverageBeanDao;

    public volatile BNExchangeInfoSymbolDao _bNExchangeInfoSymbolDao;

    public volatile OKXPairBeanDao _oKXPairBeanDao;

    public volatile BitPairBeanDao _bitPairBeanDao;

    public volatile BNLimitPairBeanDao _bNLimitPairBeanDao;

    /**
     * Returns the single LiteHomeTaskBeanDao for this database, created on first call. Every
     * getter below repeats the same double-checked pattern with its own field.
     */
    @Override
    public LiteHomeTaskBeanDao liteHomeTaskBeanDao() {
        // The fast path reads the field without locking, so once the DAO exists, later calls cost
        // one volatile read and never contend on the monitor.
        if (_liteHomeTaskBeanDao != null) {
            return _liteHomeTaskBeanDao;
        } else {
            // All getters lock on this same database instance, so creating one DAO briefly blocks
            // creating any other. This happens only while a field is still null, so the cost is
            // paid once per DAO.
            synchronized(this) {
                // The null check is repeated under the lock because two threads can both pass the
                // unlocked check. Only the first to enter the lock constructs the DAO, and the
                // second reuses it, so each getter hands out a single instance.
                if(_liteHomeTaskBeanDao == null) {
                    // The DAO receives this database, so each cached instance is tied to this
                    // database object for its lifetime.
                    _liteHomeTaskBeanDao = new LiteHomeTaskBeanDaoImpl(this);
                }
                // The field is returned from inside the lock rather than through a local variable,
                // which costs one extra volatile read. It is always non-null here because the
                // branch above has just assigned it if needed.
                return _liteHomeTaskBeanDao;
            }
        }
    }

    @Override
    public DcaPlanJavaBeanDao dcaPlanDao() {
        if (_dcaPlanDao != null) {
            return _dcaPlanDao;
        } else {
            synchronized(this) {
                if(_dcaPlanDao == null) {
                    _dcaPlanDao = new DcaPlanDaoImpl(this);
                }
                return _dcaPlanDao;
            }
        }
    }

    @Override
    public LocalErrorLogBeanDao localErrorLogBeanDao() {
        if (_localErrorLogBeanDao != null) {
            return _localErrorLogBeanDao;
        } else {
            synchronized(this) {
                if(_localErrorLogBeanDao == null) {
                    _localErrorLogBeanDao = new LocalErrorLogDaoImpl(this);
                }
                return _localErrorLogBeanDao;
            }
        }
    }

    /**
     * From here on, getters take a get prefix while the three above do not. The names must match
     * the abstract methods declared in AppDatabase, because each one is an override.
     */
    @Override
    public OrderItemBeanDao getOrderItemBeanDao() {
        if (_orderItemBeanDao != null) {
            return _orderItemBeanDao;
        } else {
            synchronized(this) {
                if(_orderItemBeanDao == null) {
                    _orderItemBeanDao = new OrderItemBeanDaoImpl(this);
                }
                return _orderItemBeanDao;
            }
        }
    }

    @Override
    public ProductCategoryBeanDao getProductCategoryBeanDao() {
        if (_productCategoryBeanDao != null) {
            return _productCategoryBeanDao;
        } else {
            synchronized(this) {
                if(_productCategoryBeanDao == null) {
                    _productCategoryBeanDao = new ProductCategoryBeanDaoImpl(this);
                }
                return _productCategoryBeanDao;
            }
        }
    }

    @Override
    public CountryItemBeanDao getCountryItemBeanDao() {
        if (_countryItemBeanDao != null) {
            return _countryItemBeanDao;
        } else {
            synchronized(this) {
                if(_countryItemBeanDao == null) {
                    _countryItemBeanDao = new CountryItemDaoImpl(this);
                }
                return _countryItemBeanDao;
            }
        }
    }

    @Override
    public CurrIndexBeanDao getCurrIndexBeanDao() {
        if (_currIndexBeanDao != null) {
            return _currIndexBeanDao;
        } else {
            synchronized(this) {
                if(_currIndexBeanDao == null) {
                    _currIndexBeanDao = new CurrIndexBeanDaoImpl(this);
                }
                return _currIndexBeanDao;
            }
        }
    }

    @Override
    public FunctionIconBeanDao getFunctionIconBeanDao() {
        if (_functionIconBeanDao != null) {
            return _functionIconBeanDao;
        } else {
            synchronized(this) {
                if(_functionIconBeanDao == null) {
                    _functionIconBeanDao = new FunctionIconBeanDaoImpl(this);
                }
                return _functionIconBeanDao;
            }
        }
    }

    @Override
    public HistoryPriceItemBeanDao getHistoryPriceItemBeanDao() {
        if (_historyPriceItemBeanDao != null) {
            return _historyPriceItemBeanDao;
        } else {
            synchronized(this) {
                if(_historyPriceItemBeanDao == null) {
                    _historyPriceItemBeanDao = new HistoryPriceItemBeanDaoImpl(this);
                }
                return _historyPriceItemBeanDao;
            }
        }
    }

    @Override
    public PerPageAnnouncementItemBeanDao getPerPageAnnouncementItemBeanDao() {
        if (_perPageAnnouncementItemBeanDao != null) {
            return _perPageAnnouncementItemBeanDao;
        } else {
            synchronized(this) {
                if(_perPageAnnouncementItemBeanDao == null) {
                    _perPageAnnouncementItemBeanDao = new PerPageAnnouncementItemDaoImpl(this);
                }
                return _perPageAnnouncementItemBeanDao;
            }
        }
    }

    @Override
    public WidgetItemBeanDao getWidgetItemBeanDao() {
        if (_widgetItemBeanDao != null) {
            return _widgetItemBeanDao;
        } else {
            synchronized(this) {
                if(_widgetItemBeanDao == null) {
                    _widgetItemBeanDao = new WidgetItemBeanDaoImpl(this);
                }
                return _widgetItemBeanDao;
            }
        }
    }

    @Override
    public MessageItemBeanDao getMessageItemBeanDao() {
        if (_messageItemBeanDao != null) {
            return _messageItemBeanDao;
        } else {
            synchronized(this) {
                if(_messageItemBeanDao == null) {
                    _messageItemBeanDao = new MessageItemBeanDaoImpl(this);
                }
                return _messageItemBeanDao;
            }
        }
    }

    @Override
    public UserInfoBeanDao getUserInfoBeanDao() {
        if (_userInfoBeanDao != null) {
            return _userInfoBeanDao;
        } else {
            synchronized(this) {
                if(_userInfoBeanDao == null) {
                    _userInfoBeanDao = new UserInfoBeanDaoImpl(this);
                }
                return _userInfoBeanDao;
            }
        }
    }

    @Override
    public WalletUserInfoBeanDao getWalletUserInfoBeanDao() {
        if (_walletUserInfoBeanDao != null) {
            return _walletUserInfoBeanDao;
        } else {
            synchronized(this) {
                if(_walletUserInfoBeanDao == null) {
                    _walletUserInfoBeanDao = new WalletUserInfoBeanDaoImpl(this);
                }
                return _walletUserInfoBeanDao;
            }
        }
    }

    @Override
    public AppConfigBeanDao getAppConfigBeanDao() {
        if (_appConfigBeanDao != null) {
            return _appConfigBeanDao;
        } else {
            synchronized(this) {
                if(_appConfigBeanDao == null) {
                    _appConfigBeanDao = new AppConfigBeanDaoImpl(this);
                }
                return _appConfigBeanDao;
            }
        }
    }

    @Override
    public ExchangeRecordItemBeanDao getExchangeRecordItemBeanDao() {
        if (_exchangeRecordItemBeanDao != null) {
            return _exchangeRecordItemBeanDao;
        } else {
            synchronized(this) {
                if(_exchangeRecordItemBeanDao == null) {
                    _exchangeRecordItemBeanDao = new ExchangeRecordItemBeanDaoImpl(this);
                }
                return _exchangeRecordItemBeanDao;
            }
        }
    }

    @Override
    public GridPairBeanDao getGridPairBeanDao() {
        if (_gridPairBeanDao != null) {
            return _gridPairBeanDao;
        } else {
            synchronized(this) {
                if(_gridPairBeanDao == null) {
                    _gridPairBeanDao = new GridPairBeanDaoImpl(this);
                }
                return _gridPairBeanDao;
            }
        }
    }

    @Override
    public AssetsItemBeanDao getAssetsItemBeanDao() {
        if (_assetsItemBeanDao != null) {
            return _assetsItemBeanDao;
        } else {
            synchronized(this) {
                if(_assetsItemBeanDao == null) {
                    _assetsItemBeanDao = new AssetsItemDaoImpl(this);
                }
                return _assetsItemBeanDao;
            }
        }
    }

    @Override
    public CurrencyTokenItemBeanDao getCurrencyTokenItemBeanDao() {
        if (_currencyTokenItemBeanDao != null) {
            return _currencyTokenItemBeanDao;
        } else {
            synchronized(this) {
                if(_currencyTokenItemBeanDao == null) {
                    _currencyTokenItemBeanDao = new CurrencyTokenItemDaoImpl(this);
                }
                return _currencyTokenItemBeanDao;
            }
        }
    }

    @Override
    public WithdrawInfoBeanDao getWithdrawInfoBeanDao() {
        if (_withdrawInfoBeanDao != null) {
            return _withdrawInfoBeanDao;
        } else {
            synchronized(this) {
                if(_withdrawInfoBeanDao == null) {
                    _withdrawInfoBeanDao = new WithdrawInfoDaoImpl(this);
                }
                return _withdrawInfoBeanDao;
            }
        }
    }

    @Override
    public TradePairItemBeanDao getTradePairItemBeanDao() {
        if (_tradePairItemBeanDao != null) {
            return _tradePairItemBeanDao;
        } else {
            synchronized(this) {
                if(_tradePairItemBeanDao == null) {
                    _tradePairItemBeanDao = new TradePairItemBeanDaoImpl(this);
                }
                return _tradePairItemBeanDao;
            }
        }
    }

    @Override
    public FiatCountryBeanDao getFiatCountryBeanDao() {
        if (_fiatCountryBeanDao != null) {
            return _fiatCountryBeanDao;
        } else {
            synchronized(this) {
                if(_fiatCountryBeanDao == null) {
                    _fiatCountryBeanDao = new FiatCountryBeanDaoImpl(this);
                }
                return _fiatCountryBeanDao;
            }
        }
    }

    @Override
    public FundFlowItemBeanDao getFundFlowItemBeanDao() {
        if (_fundFlowItemBeanDao != null) {
            return _fundFlowItemBeanDao;
        } else {
            synchronized(this) {
                if(_fundFlowItemBeanDao == null) {
                    _fundFlowItemBeanDao = new FundFlowItemDaoImpl(this);
                }
                return _fundFlowItemBeanDao;
            }
        }
    }

    @Override
    public TradePairBeanDao getTradePairBeanDao() {
        if (_tradePairBeanDao != null) {
            return _tradePairBeanDao;
        } else {
            synchronized(this) {
                if(_tradePairBeanDao == null) {
                    _tradePairBeanDao = new TradePairBeanDaoImpl(this);
                }
                return _tradePairBeanDao;
            }
        }
    }

    @Override
    public DcaPairBeanDao getDcaPairBeanDao() {
        if (_dcaPairBeanDao != null) {
            return _dcaPairBeanDao;
        } else {
            synchronized(this) {
                if(_dcaPairBeanDao == null) {
                    _dcaPairBeanDao = new DcaPairBeanDaoImpl(this);
                }
                return _dcaPairBeanDao;
            }
        }
    }

    @Override
    public BNLeverageBeanDao getBNLeverageBeanDao() {
        if (_bNLeverageBeanDao != null) {
            return _bNLeverageBeanDao;
        } else {
            synchronized(this) {
                if(_bNLeverageBeanDao == null) {
                    // The interface and implementation names differ here: BNLeverageBeanDao is
                    // backed by LeverageDaoImpl. The converter table below must pair the same two
                    // classes.
                    _bNLeverageBeanDao = new LeverageDaoImpl(this);
                }
                return _bNLeverageBeanDao;
            }
        }
    }

    @Override
    public BNExchangeInfoSymbolDao getBNExchangeInfoSymbolDao() {
        if (_bNExchangeInfoSymbolDao != null) {
            return _bNExchangeInfoSymbolDao;
        } else {
            synchronized(this) {
                if(_bNExchangeInfoSymbolDao == null) {
                    // BNExchangeInfoSymbolDao is backed by ExchangeInfoSymbolDaoImpl. The entry in
                    // getRequiredTypeConverters uses the same pairing.
                    _bNExchangeInfoSymbolDao = new ExchangeInfoSymbolDaoImpl(this);
                }
                return _bNExchangeInfoSymbolDao;
            }
        }
    }

    @Override
    public OKXPairBeanDao getOKXPairBeanDao() {
        if (_oKXPairBeanDao != null) {
            return _oKXPairBeanDao;
        } else {
            synchronized(this) {
                if(_oKXPairBeanDao == null) {
                    _oKXPairBeanDao = new OKXPairBeanDaoImpl(this);
                }
                return _oKXPairBeanDao;
            }
        }
    }

    @Override
    public BitPairBeanDao getBitPairBeanDao() {
        if (_bitPairBeanDao != null) {
            return _bitPairBeanDao;
        } else {
            synchronized(this) {
                if(_bitPairBeanDao == null) {
                    // BitPairBeanDao is backed by PairGroupDaoImpl. Keep this pairing in step with
                    // the matching entry in the converter table.
                    _bitPairBeanDao = new PairGroupDaoImpl(this);
                }
                return _bitPairBeanDao;
            }
        }
    }

    @Override
    public BNLimitPairBeanDao getBNLimitPairBeanDao() {
        if (_bNLimitPairBeanDao != null) {
            return _bNLimitPairBeanDao;
        } else {
            synchronized(this) {
                if(_bNLimitPairBeanDao == null) {
                    // BNLimitPairBeanDao is backed by LimitPairGroupDaoImpl, and the converter
                    // table keys this same implementation under BNLimitPairBeanDao.
                    _bNLimitPairBeanDao = new LimitPairGroupDaoImpl(this);
                }
                return _bNLimitPairBeanDao;
            }
        }
    }

    /**
     * Reports which AutoMigrationSpec classes must be supplied when the database is built. The set
     * is always empty, so callers never need to register a spec instance.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new mutable HashSet is built on every call, so each caller gets its own empty set
        // rather than a shared one.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * No automatic migrations are declared, so the map of spec instances passed in is not read.
     */
    @Override
    public List<Migration> getAutoMigrations(
        @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Arrays.asList with no arguments yields an empty, fixed-size list. Adding to the returned
        // list throws UnsupportedOperationException.
        return Arrays.asList();
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports. The map is
     * rebuilt on every call, and each key appears once, so no put overwrites another.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A HashMap is used, so iteration order carries no meaning and the order of the puts below
        // does not matter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each value comes from the static getRequiredConverters of the same implementation class
        // the matching getter constructs. If a getter switches to another implementation, this
        // line must change with it.
        _typeConvertersMap.put(LiteHomeTaskBeanDao.class, LiteHomeTaskBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DcaPlanJavaBeanDao.class, DcaPlanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LocalErrorLogBeanDao.class, LocalErrorLogDaoImpl.getRequiredConverters());
        // CouponItemBeanDao is keyed here with CouponItemBeanDaoImpl, although this class declares
        // no cached field or getter for it.
        _typeConvertersMap.put(CouponItemBeanDao.class, CouponItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(OrderItemBeanDao.class, OrderItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ProductCategoryBeanDao.class, ProductCategoryBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CountryItemBeanDao.class, CountryItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CurrIndexBeanDao.class, CurrIndexBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FunctionIconBeanDao.class, FunctionIconBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(HistoryPriceItemBeanDao.class, HistoryPriceItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PerPageAnnouncementItemBeanDao.class, PerPageAnnouncementItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WidgetItemBeanDao.class, WidgetItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MessageItemBeanDao.class, MessageItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserInfoBeanDao.class, UserInfoBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WalletUserInfoBeanDao.class, WalletUserInfoBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AppConfigBeanDao.class, AppConfigBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ExchangeRecordItemBeanDao.class, ExchangeRecordItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(GridPairBeanDao.class, GridPairBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AssetsItemBeanDao.class, AssetsItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CurrencyTokenItemBeanDao.class, CurrencyTokenItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WithdrawInfoBeanDao.class, WithdrawInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TradePairItemBeanDao.class, TradePairItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FiatCountryBeanDao.class, FiatCountryBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FundFlowItemBeanDao.class, FundFlowItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TradePairBeanDao.class, TradePairBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DcaPairBeanDao.class, DcaPairBeanDaoImpl.getRequiredConverters());
        // Keyed under the interface BNLeverageBeanDao but filled from LeverageDaoImpl, matching
        // the getter that builds LeverageDaoImpl.
        _typeConvertersMap.put(BNLeverageBeanDao.class, LeverageDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BNExchangeInfoSymbolDao.class, ExchangeInfoSymbolDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(OKXPairBeanDao.class, OKXPairBeanDaoImpl.getRequiredConverters());
        // Keyed under BitPairBeanDao and filled from PairGroupDaoImpl, which is the class its
        // getter constructs.
        _typeConvertersMap.put(BitPairBeanDao.class, PairGroupDaoImpl.getRequiredConverters());
        // Keyed under BNLimitPairBeanDao and filled from LimitPairGroupDaoImpl, matching its
        // getter.
        _typeConvertersMap.put(BNLimitPairBeanDao.class, LimitPairGroupDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
