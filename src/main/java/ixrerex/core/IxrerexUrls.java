/*
 * Holds string constants built at class load and extracts a region label from known SDK service
 * URLs by regular expression.
 */
package ixrerex.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.obfuscate.StringDeobfuscator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IxrerexUrls {

  public static final String keyA = StringDeobfuscator.deobfuscate(new byte[]{}, 4370925671888161270L);

  public static final String keyB = StringDeobfuscator.deobfuscate(new byte[]{}, -7928208787034591616L);

  public static final String keyC = StringDeobfuscator.deobfuscate(new byte[]{}, 3520209938280762530L);

  public static final String textBlockD = StringDeobfuscator.deobfuscate(new byte[]{}, 6824955711186034696L)
      .replaceAll("", "\n");

  public static final String textBlockE = StringDeobfuscator.deobfuscate(new byte[]{}, 1354962886371661237L)
      .replaceAll("", "\n");

  public static final String textBlockF = StringDeobfuscator.deobfuscate(new byte[]{}, 6778611675939221777L)
      .replaceAll("", "\n");

  @Nullable
  public static String parseRegion(@NonNull String urlString) {
    String region = null;
    try {
      Pattern pattern = Pattern.compile("^https://(?:(?:(?:(?:nv|authentication)-sdk|acquisition)\\.(.+?)?(?:\\.int)?(?:\\.)?(?:jumio|netverify)\\.com)|(?:[a-z-]*\\.(.+?)?\\.link))/.*$");
      Matcher matcher = pattern.matcher(urlString);
      if (matcher.matches()) {
        region = matcher.group(1);
        if (region == null || region.length() == 0) {
          region = matcher.group(2);
        }
      }
    } catch (Exception e) {
      Log.printStackTrace(e);
    }
    return region;
  }

}
