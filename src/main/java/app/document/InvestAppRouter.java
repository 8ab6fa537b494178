/*
 * Static helpers that reach the invest app module through ARouter paths: one looks up its
 * provider, and the other two open the same PDF screen with identical extra keys.
 */
package app.document;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dornebex.mark.api_invest.arouter.InvestAppIprovider;

public class InvestAppRouter {
    public static InvestAppIprovider getInvestAppProvider(){
        // The cast assumes the route resolves to an InvestAppIprovider.
        return (InvestAppIprovider) ARouter.getInstance().build("/app/InvestIprovider").navigation();
    }

    public static void showPdf(String agreement_id,String pdfTitle,int pdfBottomType,@Nullable String pdfDownloadUrl,@Nullable String pdfFileName){
        ARouter.getInstance().build("/model_invest/pdfActivity")
                .withString("agreement_id",agreement_id)
                .withString("title",pdfTitle)
                .withInt("PDFBottomType",pdfBottomType)
                .withString("pdfDownloadUrl",pdfDownloadUrl)
                .withString("pdfFileName",pdfFileName)
                .navigation();
    }
    /**
     * Converts the flag into the PDFBottomType extra that showPdf takes directly: true gives 2 and
     * false gives 1. A null Boolean throws on unboxing.
     */
    public static void showPdfByFlag(String agreement_id,String pdfTitle, Boolean isPdfCertificate, @Nullable String pdfDownloadUrl, @Nullable String pdfFileName){
        ARouter.getInstance().build("/model_invest/pdfActivity")
                .withString("agreement_id",agreement_id)
                .withString("title",pdfTitle)
                .withInt("PDFBottomType",isPdfCertificate?2:1)
                .withString("pdfDownloadUrl",pdfDownloadUrl)
                .withString("pdfFileName",pdfFileName)
                .navigation();
    }
}
