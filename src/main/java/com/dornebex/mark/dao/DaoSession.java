/*
 * Bundles one DAO per entity type over a shared database, each with its own copy of the master's
 * config so its cache of loaded objects belongs to this session only. The constructor must run in
 * order: clone and scope each config, build the DAO on it, then register the DAO under its entity
 * class so the base session's generic calls find it. clear empties those caches, and the getters
 * hand out the DAOs.
 */
package com.dornebex.mark.dao;

import com.dornebex.mark.finance.model.request.OrderItemBean;
import com.dornebex.mark.home.model.HistoryPriceItemBean;
import com.dornebex.mark.wallet.model.ExchangeRecordItemBean;
import com.dornebex.mark.wallet.model.FundFlowItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    
    public final DaoConfig historyPriceItemBeanDaoConfig;
    public final DaoConfig fundFlowItemBeanDaoConfig;
    public final DaoConfig exchangeRecordItemBeanDaoConfig;
    public final DaoConfig orderItemBeanDaoConfig;

    public final HistoryPriceItemBeanDao historyPriceItemBeanDao;
    public final FundFlowItemBeanDao fundFlowItemBeanDao;
    public final ExchangeRecordItemBeanDao exchangeRecordItemBeanDao;
    public final OrderItemBeanDao orderItemBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone comes before initIdentityScope so the scope lands on this session's copy and not
        // on the shared entry in daoConfigMap; get returns null for a class DaoMaster never
        // registered.
        historyPriceItemBeanDaoConfig = daoConfigMap.get(HistoryPriceItemBeanDao.class).clone();
        historyPriceItemBeanDaoConfig.initIdentityScope(type);

        fundFlowItemBeanDaoConfig = daoConfigMap.get(FundFlowItemBeanDao.class).clone();
        fundFlowItemBeanDaoConfig.initIdentityScope(type);

        exchangeRecordItemBeanDaoConfig = daoConfigMap.get(ExchangeRecordItemBeanDao.class).clone();
        exchangeRecordItemBeanDaoConfig.initIdentityScope(type);

        orderItemBeanDaoConfig = daoConfigMap.get(OrderItemBeanDao.class).clone();
        orderItemBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is scoped, since each DAO keeps the config handed
        // to it.
        historyPriceItemBeanDao = new HistoryPriceItemBeanDao(historyPriceItemBeanDaoConfig, this);
        fundFlowItemBeanDao = new FundFlowItemBeanDao(fundFlowItemBeanDaoConfig, this);
        exchangeRecordItemBeanDao = new ExchangeRecordItemBeanDao(exchangeRecordItemBeanDaoConfig, this);
        orderItemBeanDao = new OrderItemBeanDao(orderItemBeanDaoConfig, this);

        // Maps each entity class to its DAO so insert, update, delete and load calls on the
        // session can pick the DAO from the object's class.
        registerDao(HistoryPriceItemBean.class, historyPriceItemBeanDao);
        registerDao(FundFlowItemBean.class, fundFlowItemBeanDao);
        registerDao(ExchangeRecordItemBean.class, exchangeRecordItemBeanDao);
        registerDao(OrderItemBean.class, orderItemBeanDao);
    }
    
    /**
     * Only the in-memory caches are emptied; rows in the database stay, and later reads rebuild
     * objects from cursors.
     */
    public void clear() {
        historyPriceItemBeanDaoConfig.clearIdentityScope();
        fundFlowItemBeanDaoConfig.clearIdentityScope();
        exchangeRecordItemBeanDaoConfig.clearIdentityScope();
        orderItemBeanDaoConfig.clearIdentityScope();
    }

    public ExchangeRecordItemBeanDao getExchangeRecordItemBeanDao() {
        return exchangeRecordItemBeanDao;
    }

    public FundFlowItemBeanDao getFundFlowItemBeanDao() {
        return fundFlowItemBeanDao;
    }

    public HistoryPriceItemBeanDao getHistoryPriceItemBeanDao() {
        return historyPriceItemBeanDao;
    }

    public OrderItemBeanDao getOrderItemBeanDao() {
        return orderItemBeanDao;
    }

}
