/*
 * Collects an investor qualification submission: asset proofs, questionnaire, income and
 * signed-statement files, wealth and fund source, rule id and a verification object. Nested
 * objects and lists are created on construction, so callers can add entries without null checks.
 * Being Serializable lets the whole bean travel in a Bundle or Intent, but only if every
 * referenced type is serializable too.
 */
package com.dornebex.mark.model_kyc.model;

import com.dornebex.mark.api_kyc.model.FileBean;
import com.dornebex.mark.common_base.twofa.Verify;

import java.io.Serializable;
import java.util.ArrayList;

public class InvestorSaveParamBean implements Serializable {
    /**
     * action, rule_id and type are ints and read 0 until set.
     */
    public int action;
    public AssetBean asset = new AssetBean();
    public Question question = new Question();//  评估问卷 object
    public ArrayList<FileBean> income = new ArrayList();//  收入证明
    public ArrayList<FileBean> sign_statement = new ArrayList();//  签名声明
    public AiWealthBean wealth_source = new AiWealthBean();// ai 面签
    public AiFundBean fund_source = new AiFundBean();// 首笔资金来源
    public int rule_id;
    public Verify verify = new Verify();
    public int type;

    public static class AssetBean implements Serializable {

        public CryptoAsset crypto_asset = new CryptoAsset();// 加密资产
        public OtherAsset non_crypto_asset = new OtherAsset();// 非加密资产

        public static class CryptoAsset implements Serializable {
            public ArrayList<InvestorWeb3WalletBean> wallet_info = new ArrayList<>();//  钱包信息
            public ArrayList<FileBean> exchange_info = new ArrayList();//  交易所截图 file

            /**
             * Matches by address: with list [A, B], adding B2 that has B's address gives [A, B2].
             * The replaced wallet therefore moves to the end. The new wallet's address must be
             * non-null, since equals is called on it.
             */
            public void addWallet(InvestorWeb3WalletBean web3WalletBean) {
                if (wallet_info == null) {
                    wallet_info = new ArrayList<>();
                }
                for (int i = 0; i < wallet_info.size(); i++) {
                    if (web3WalletBean.address.equals(wallet_info.get(i).address)) {
                        // 替换
                        wallet_info.remove(i);
                        // Only the first entry with the same address is removed.
                        break;
                    }
                }
                wallet_info.add(web3WalletBean);
            }

            /**
             * A null argument is ignored, so wallet_info keeps its current list and addWallet
             * still finds a list.
             */
            public void setWallet_info(ArrayList<InvestorWeb3WalletBean> wallet_info) {
                if (wallet_info == null) {
                    return;
                }
                this.wallet_info = wallet_info;
            }
        }

        public static class OtherAsset implements Serializable {
            public ArrayList<FileBean> bank_statements = new ArrayList();//  银行流水 file
            public ArrayList<FileBean> security_assets = new ArrayList();//  证券类资产 file
            public ArrayList<FileBean> proof_of_assets = new ArrayList();//  资金证明 file
            public ArrayList<FileBean> trust_assets = new ArrayList();//  信托资产持有合同 file
            public ArrayList<FileBean> financial_statements = new ArrayList();//  财务报表 file
            public ArrayList<FileBean> others = new ArrayList();//  其他 file
            public ArrayList<FileBean> exchange_assets = new ArrayList();
        }
    }

    public static class Question implements Serializable {
        public String name;
        public String url;
        public String extra_info;
    }
}
