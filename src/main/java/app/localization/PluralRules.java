/*
 * Maps an integer count to an Applanga.PluralRule category for a language. localeRule reads the
 * app's current language codes from AppEnvironment and passes them to ruleForLocale, which
 * dispatches on the length of the short code. Two-letter codes go through the chain in
 * ruleForLanguage to a per-language method, three-letter codes go to threeLetterRule, and codes of
 * any other length yield Other. Each per-language method depends only on the count, mostly using c
 * % 10 and c % 100 to choose between One, Two, Few, Many, Zero and Other.
 */
package app.localization;

import com.applanga.android.Applanga;
import com.applanga.android.Applanga.PluralRule;

import app.localization2.AppEnvironment;

/**
 * Class to return the plural rule for a count in a given language.
 */
public class PluralRules {
	
	/**
	 * Examples: 0 gives Zero, 2 gives Two, 105 (105 % 100 = 5) gives Few and 111 (remainder 11)
	 * gives Many, while 100 and 102 fall through to Other. Negative counts give negative
	 * remainders and also end as Other.
	 */
	public static PluralRule arabicRule(int c) {
        
		PluralRule rule;
		
		if(c == 0){
			rule = Applanga.PluralRule.Zero;
        } else if (c == 1) {
        	rule = Applanga.PluralRule.One;
        } else if (c == 2) {
        	rule = Applanga.PluralRule.Two;
        } else if (c % 100 >= 3 && c % 100 <= 10) {
        	rule = Applanga.PluralRule.Few;
        } else if (c % 100 >= 11) {
        	rule = Applanga.PluralRule.Many;
        } else {
        	rule = Applanga.PluralRule.Other;
        }
		return rule;
    }
	
	public static PluralRule catalanRule(int c) {
        
		PluralRule rule;
		
		if(c == 1){
			rule = Applanga.PluralRule.One;
        } else {
        	rule = Applanga.PluralRule.Other;
        }
		return rule;
    }

    /**
     * Selects a plural rule using the app's current long and short language codes.
     * 
     * @param c count for which the plural rule is required, for example 3
     */
    public static PluralRule localeRule(int c) {

        // Both AppEnvironment fields must be non-null, since longLanguage reaches startsWith and
        // shortLanguage reaches length.
        return PluralRules.ruleForLocale(c, AppEnvironment.longLanguage, AppEnvironment.shortLanguage);

    }
	
	/**
	 * Comparison is exact and case-sensitive, so 'EN' or 'pt-BR' fall to the defaultRule branch,
	 * and lang must be non-null. 'zh' always maps to Other.
	 */
	public static PluralRule ruleForLanguage(int c, String lang) {
		
		PluralRule rule = PluralRule.Other;
		
		if (lang.equals("ar")) {
			rule = arabicRule(c);
		} else if (lang.equals("ca")) {
			rule = catalanRule(c);
		} else if (lang.equals("hr")) {
			rule = croatianRule(c);
		} else if (lang.equals("cs")) {
			rule = czechRule(c);
		} else if (lang.equals("da")) {
			rule = danishRule(c);
		} else if (lang.equals("nl")) {
			rule = dutchRule(c);
		} else if (lang.equals("en")) {
			rule = defaultRule(c);
		} else if (lang.equals("fr")) {
			rule = frenchRule(c);
		} else if (lang.equals("de")) {
			rule = germanRule(c);
		} else if (lang.equals("fi")) {
			rule = finnishRule(c);
		} else if (lang.equals("el")) {
			rule = greekRule(c);
		} else if (lang.equals("he")) {
			rule = hebrewRule(c);
		} else if (lang.equals("hu")) {
			rule = hungarianRule(c);
		} else if (lang.equals("id")) {
			rule = indonesianRule(c);
		} else if (lang.equals("it")) {
			rule = italianRule(c);
		} else if (lang.equals("ja")) {
			rule = japaneseRule(c);
		} else if (lang.equals("ko")) {
			rule = koreanRule(c);
		} else if (lang.equals("lv")) {
			rule = latvianRule(c);
		} else if (lang.equals("ms")) {
			rule = malayRule(c);
		} else if (lang.equals("nb")) {
			rule = norwegianBokmalRule(c);
		} else if (lang.equals("nn")) {
			rule = norwegianNynorskRule(c);
		} else if (lang.equals("pl")) {
			rule = polishRule(c);
		} else if (lang.equals("pt")) {
			rule = portugueseRule(c);
		} else if (lang.equals("ro")) {
			rule = romanianRule(c);
		} else if (lang.equals("ru")) {
			rule = russianRule(c);
		} else if (lang.equals("es")) {
			rule = spanishRule(c);
		} else if (lang.equals("sk")) {
			rule = slovakRule(c);
		} else if (lang.equals("sv")) {
			rule = swedishRule(c);
		} else if (lang.equals("th")) {
			rule = thaiRule(c);
		} else if (lang.equals("tr")) {
			rule = turkishRule(c);
		} else if (lang.equals("uk")) {
			rule = ukrainianRule(c);
		} else if (lang.equals("vi")) {
			rule = vietnameseRule(c);
		} else if (lang.equals("zh")) {
			rule = PluralRule.Other;
		} else {
			rule = defaultRule(c);
		}
		
		return rule;
	}
	
	/**
	 * An empty shortLanguage, or one longer than three characters, matches neither length branch
	 * and returns Other.
	 */
	public static PluralRule ruleForLocale(int c, String longLanguage, String shortLanguage) {
		
		PluralRule rule = PluralRule.Other;
		
		rule = chineseRule(c,longLanguage);
		
		if(rule != PluralRule.Other)
			return rule;
		
		if (shortLanguage.length() == 2) {
			rule = ruleForLanguage(c, shortLanguage);
		} else if (shortLanguage.length() == 3) {
			rule = threeLetterRule(c, shortLanguage);
		} 
		return rule;
	}
	
	/**
	 * The language code is not consulted here: every three-letter code gets the one-versus-other
	 * split of defaultRule.
	 */
	public static PluralRule threeLetterRule(int c,String lang) {

		PluralRule result = PluralRule.Other;
		
		result = defaultRule(c);
		
		return result;
	}
	
	/* *********************************************************************** */
	/* The following functions return the plural rule of one language for a count.
	 */
	public static PluralRule croatianRule(int c) {

		PluralRule rule = PluralRule.Other;
		
		int m100 = c % 100;
		int m10  = c % 10;
		
        // Examples: 21 gives One, 22 gives Few, and 11, 12, 5 and 0 give Many.
        if(m10 == 1 && m100 != 11) {
					rule = Applanga.PluralRule.One;
		} else if(m10 >= 2 && m10 <= 4 && !(m100 >= 12 && m100 <= 14)) {
					rule = Applanga.PluralRule.Few;
		} else {
					rule = Applanga.PluralRule.Many;
		}
		
		return rule;
	}		
			
	/**
	 * Compares the count itself rather than a remainder, so 2, 3 and 4 are Few but 22 is Other.
	 */
	public static PluralRule czechRule(int c) {
		
		PluralRule rule;
			
		if(c == 1){
			rule = PluralRule.One;
        } else if (c==2 || c==3 || c==4) {
        	rule = PluralRule.Few;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}
	
	public static PluralRule danishRule(int c) {
		
		PluralRule rule;
		
		if(c==1){
			rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}
	public static PluralRule chineseRule(int c,String lang){
		PluralRule rule = PluralRule.Other;
		if(!lang.startsWith("zh-") &&  lang.equals("zh")){
			rule = PluralRule.Other;
		}
		return rule;
	}
	public static PluralRule dutchRule(int c) {
		
		PluralRule rule;
		
		if(c==1){
			rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}		

	/**
	 * Fallback for unlisted two-letter codes and for all three-letter codes. Only exactly 1 is
	 * One, so 0 and 21 give Other.
	 */
	public static PluralRule defaultRule(int c) {

		PluralRule rule;
		
		if (c == 1){
			rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
		return rule;
	}
	
	public static PluralRule finnishRule(int c) {
		PluralRule rule;
		
		if(c==1){
			rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}
	
	/**
	 * Both 0 and 1 give One, unlike defaultRule, where 0 is Other.
	 */
	public static PluralRule frenchRule(int c) {
		
		PluralRule rule;
		
		if(c==0 || c==1) {
			rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}		
			
	public static PluralRule germanRule(int c) {
				
		PluralRule rule;
				
		if(c==1){
			rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
				
		return rule;
	}

	public static PluralRule greekRule(int c) {

		PluralRule rule;

		if(c==1){
			rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }

		return rule;
	}
					
	/**
	 * 1 gives One and 2 gives Two, while 3 to 10 keep the initial Other. Any other count, zero
	 * included, is Many when divisible by 10 (0, 20, 100) and Other otherwise (11, 25).
	 */
	public static PluralRule hebrewRule(int v) {
		
		PluralRule rule = PluralRule.Other;
			
		switch(v) {
			case 1:
				rule = PluralRule.One;
				break;
			case 2:
				rule = PluralRule.Two;
				break;
			case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10:
				break;
			default:
				int m10 = v % 10;
				if (m10 == 0) {
					rule = PluralRule.Many;
				} else {
					rule = PluralRule.Other;
				}
				break;
		}
			
		return rule;
	}
	
	public static PluralRule hungarianRule(int c) {
		
		PluralRule rule;
				
		if(c==1){
			rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}

	/**
	 * Returns Other for every count, as do japaneseRule, koreanRule, malayRule, thaiRule,
	 * turkishRule and vietnameseRule.
	 */
	public static PluralRule indonesianRule(int c) {

		PluralRule rule = PluralRule.Other;

		return rule;
	}
	
	public static PluralRule italianRule(int c) {
		
		PluralRule rule;
		
		if(c==1){
        	rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}
	
	public static PluralRule japaneseRule(int c) {
		
		PluralRule rule = PluralRule.Other;
		
		return rule;
	}
	
	public static PluralRule koreanRule(int c) {
		
		PluralRule rule = PluralRule.Other;
		
		return rule;
	}
	
	/**
	 * Never yields Other: 0 gives Zero, 21 and 101 give One (last digit 1 but not ending in 11),
	 * and 11 and 5 give Many.
	 */
	public static PluralRule latvianRule(int v) {
		
		PluralRule rule = PluralRule.Other;
		
		int m10 = v % 10;
		int m100 = v % 100;

		if (v == 0) {
			rule = PluralRule.Zero;
		} else if(m10 == 1 && m100 != 11) {
			rule = PluralRule.One;
		} else {
			rule = PluralRule.Many;
		}		
		
		return rule;
	}

	public static PluralRule malayRule(int c) {

		PluralRule rule = PluralRule.Other;

		return rule;
	}
	
	public static PluralRule norwegianBokmalRule(int c) {
		
		PluralRule rule;
		
		if(c==1){
			rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}
	
	public static PluralRule norwegianNynorskRule(int c) {
        
		PluralRule rule;
		
		if(c==1){
			rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}
	
	/**
	 * One applies only to exactly 1, so 21 is Many. 22 and 104 are Few, while 12 to 14 and 112 are
	 * Many.
	 */
	public static PluralRule polishRule(int v) {
		
		PluralRule rule = PluralRule.Other;

		int m10 = v % 10;
		int m100 = v % 100;
		
		if(v == 1){
			rule = Applanga.PluralRule.One;
        } else if((m10 == 2 || m10 == 3 || m10 == 4) && !(m100 == 12 || m100 == 13 || m100 == 14)) {
			rule = Applanga.PluralRule.Few;
        } else {
        	rule = Applanga.PluralRule.Many;
        }
		return rule;
	}

	public static PluralRule portugueseRule(int c) {
		
		PluralRule rule;
		
		if(c == 1){
			rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}
	
	/**
	 * 0 gives Few and 1 gives One. A remainder mod 100 from 2 to 19 gives Few (e.g. 102, 119);
	 * everything else is Other (e.g. 20, 101).
	 */
	public static PluralRule romanianRule(int c) {
		
		PluralRule rule;
		
		int m100 = c % 100;
		if(c==0){
			rule = PluralRule.Few;
        } else if(c==1){
        	rule = PluralRule.One;
        } else if(m100 > 1 && m100 <= 19) {
        	rule = PluralRule.Few;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}
	
	/**
	 * One is checked first, so 21 and 101 return One. Other counts whose last digit is 2 to 4 give
	 * Few (3, 22); everything else, including 0, 5 and 11, is Many.
	 */
	public static PluralRule russianRule(int v) {

		PluralRule rule = PluralRule.Other;

		int m10 = v % 10;
		int m100 = v % 100;
		
		
		if(m10 == 1 && !(m100 == 11)){
			rule = PluralRule.One;
			return rule;
        }
		
		// Remainders 11 to 14 break out before the Few test, so 12, 13, 14 and 112 end as Many
		// despite their last digit.
		switch(m100){
			case 11:
			case 12:
			case 13:
			case 14:
				break;
			default:
				if( (m10 == 2 || m10 == 3 || m10== 4)) {
					rule = PluralRule.Few;
					return rule;
				}
				break;
		}
		
		rule = PluralRule.Many;
		
		return rule;
	}
	
	/**
	 * Uses the same exact-count test as czechRule: 3 is Few and 23 is Other.
	 */
	public static PluralRule slovakRule(int c) {
		
		PluralRule rule;

		if(c==1){
			rule = PluralRule.One;
        } else if(c== 2 || c== 3 || c== 4) {
        	rule = PluralRule.Few;
        } else {
        	rule = PluralRule.Other;
		}
		return rule;
	}
	
	public static PluralRule spanishRule(int c) {
		
		PluralRule rule;
		
		if(c==1){
        	rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}
	
	public static PluralRule swedishRule(int c) {
		
		PluralRule rule;
		
		if(c==1){
			rule = PluralRule.One;
        } else {
        	rule = PluralRule.Other;
        }
		
		return rule;
	}

	public static PluralRule thaiRule(int c) {

		PluralRule rule = PluralRule.Other;

		return rule;
	}
	
	public static PluralRule turkishRule(int c) {
		
		PluralRule rule = PluralRule.Other;
		
		return rule;
	}
	
	/**
	 * Takes the same steps as russianRule: 1 and 31 give One, 24 gives Few, and 14 and 0 give
	 * Many.
	 */
	public static PluralRule ukrainianRule(int v) {
		
		PluralRule rule = PluralRule.Other;
		
		int m10 = v % 10;
		int m100 = v % 100;

		if(m10 == 1 && !(m100 == 11)){
			rule = PluralRule.One;
			return rule;
        }
		
		switch(m100) {
			case 11:
			case 12:
			case 13:
			case 14:
				break;
			default:
				if(m10 == 2 || m10 == 3 || m10 == 4) {
					rule = PluralRule.Few;
					return rule;
				}
				break;
		}
		
		rule = PluralRule.Many;
		
		return rule;
	}
	
	public static PluralRule vietnameseRule(int c) {
		
		PluralRule rule = PluralRule.Other;
		
		return rule;
	}
}
