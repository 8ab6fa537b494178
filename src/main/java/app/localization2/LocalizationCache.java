/*
 * Keeps translated strings in one SQLite file per language under the app's private storage, and
 * fills those files from two sources: a bundled settings archive unpacked at startup, and a
 * streamed JSON response from the server. Construction runs loadSettings, which unpacks the
 * archive and compares its version with the one kept in shared preferences. It then reads the app
 * data through parseAppInfo and may rewrite placeholders in every database. Later,
 * parseServerResponse merges newer groups and prunes languages the server no longer lists. Lookups
 * go through getDatabase, which lazily opens and caches one CacheDatabase per language, and each
 * read or write locks on that database object. A corrupt database surfaces as ArchiveException,
 * which makes resetCache wipe the cache, reload settings and retry, at most three times per
 * instance.
 */
package app.localization2;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.archive.tar.ArchiveException;
import app.archive.tar.TarUtils;
import app.localization.ApplangaLog;
import app.localization.FormatConverter;
import android.util.JsonReader;

public class LocalizationCache 
{
	public Context context;
	
	/**
	 * Read from the settings file's _id. It names both the per-app subdirectory of the cache and
	 * the shared-preferences key for the stored settings version, so it must be set before
	 * getStoredSettingsVersion or storeSettingsVersion runs.
	 */
	public String appId;
	public String apiSecret;
	public String baseLanguage;
	/**
	 * cacheDirectory plus appId. It holds one file per language, and each file name up to its
	 * first dot is the language code collected into availableLanguages.
	 */
	public String appDirectory;
	/**
	 * appDirectory followed by /%s.sqlite. getDatabase fills %s with the language code, so en
	 * becomes appDirectory/en.sqlite, and isInDatabaseDirectory treats the parent of this pattern
	 * as the only allowed folder.
	 */
	public String dbPathFormat;
	public File cacheDirectory;
	/**
	 * Reset to -1 by loadSettings, then set from __v of the settings data. parseServerResponse
	 * applies app-level fields only when the server's __v is strictly greater.
	 */
	public int version;
	/**
	 * Both flags are reset to false at the start of each loadSettings, then set from the settings
	 * data or from a newer server response.
	 */
	public boolean collectMissingEnabled;
	public boolean draftModeEnabled;
	/**
	 * Turns true once the unpacked settings file exists, even if parsing that file fails
	 * afterwards.
	 */
	public boolean settingsLoaded = false;
	/**
	 * Counts resetCache runs. Once it is above 2, further resets are refused, which also ends the
	 * retry recursion in getValue, getEntry and getGroupVersion.
	 */
	public int retryCount = 0;
	/**
	 * Preference key per app, so appId abc gives settingsFileVersionabc.
	 */
	public static String settingsVersionKeyFormat = "settingsFileVersion%s";
	
	/**
	 * Language codes derived from file names in appDirectory. They are filled by parseAppInfo and
	 * parseServerResponse, trimmed by deleteUnlistedLanguages and cleared by resetCache.
	 */
	public HashSet<String> availableLanguages;
	/**
	 * Maps a language code to its database object, including objects whose open failed. Creation
	 * is serialized on this map in getDatabase; entries are removed by runPlaceholderConversion,
	 * deleteUnlistedLanguages and resetCache.
	 */
	public final HashMap<String, CacheDatabase> databases = new HashMap<String, CacheDatabase>();
	
	public static String deletedLanguagesKey = "deletedLanguages";

	/**
	 * Builds the per-language preference key, so en gives deletedLanguages_en.
	 */
	public static String deletedLanguageKey(String language){
		return String.format("%s_%s",deletedLanguagesKey,language);
	}
	
	/**
	 * True only when the stored flag is exactly 1, as markLanguageDeleted writes it. A missing key
	 * reads as 0, so an unknown language counts as not deleted.
	 */
	public static boolean isLanguageDeleted(String language){
		return AppEnvironment.preferences.getInt(deletedLanguageKey(language), 0) == 1;
	}
	
	/**
	 * With a null context the object stays empty: no settings, no language set and no databases.
	 */
	public LocalizationCache(Context context)
	{
		if(context == null)
			return;

		this.context = context;
		availableLanguages = new HashSet<String>();
		loadSettings(true);

		// The open check is skipped when unpacking reported an error or when no database is left
		// in the map after the settings load. runPlaceholderConversion closes and removes the
		// databases it touches, so only the ones still cached are checked here.
		if(TarUtils.lastError != TarUtils.ArchiveError.NO_ERROR || databases.isEmpty())
			return;
		
		boolean anyDatabaseFailedToOpen = false;
		for(CacheDatabase cacheDatabase:databases.values()){
			if(!cacheDatabase.isOpen()){
				anyDatabaseFailedToOpen = true; 
				break;
			}
		}
		
		// One database that failed to open is enough to wipe and reload everything, because
		// resetCache works on all languages at once.
		if(anyDatabaseFailedToOpen)
			resetCache();
	}
	
	/**
	 * Returns the cached database for a language, or opens a new one. It returns null when the
	 * name resolves outside the database folder, or when the file is absent and createIfMissing is
	 * false. An object whose open failed is still cached, so callers see it with isOpen false
	 * until something removes it from the map.
	 */
	public CacheDatabase getDatabase(String language, boolean createIfMissing)
	{
		// Get associated database object
		CacheDatabase database = databases.get(language);
		// The first lookup runs without the lock. The second lookup inside the lock keeps two
		// threads from both opening and caching a database for the same language.
		if(database == null)
			synchronized(databases)
			{
				// NOTE: Check again inside synchronized to avoid race condition
				database = databases.get(language);
				if(database == null)
				{
					String path = String.format(dbPathFormat, language);
					File dbFile = new File(path);
					// A code such as ../x yields appDirectory/../x.sqlite, whose canonical parent
					// is not appDirectory, so it is refused here before any file is created.
					if(!isInDatabaseDirectory(dbFile))
					{
						ApplangaLog.error("Invalid language name for database: %s", language);
						return null;
					}
					boolean dbExists = dbFile.exists();
					
					// Opening in read-write mode creates the file, so this gate decides whether a
					// missing language gets a new, empty database.
					if(dbExists || createIfMissing) {
						database = new SqliteCacheDatabase(path);
						databases.put(language, database);
					}
				}
			}
		
		// Return database object
		return database;
	}

	/**
	 * Compares the canonical parent of the candidate file with the canonical folder of
	 * dbPathFormat. An I/O error while resolving either path counts as outside.
	 */
	private boolean isInDatabaseDirectory(File dbFile)
	{
		try
		{
			File baseDir = new File(dbPathFormat).getAbsoluteFile().getParentFile();
			File parent = dbFile.getAbsoluteFile().getCanonicalFile().getParentFile();
			return baseDir != null && parent != null && baseDir.getCanonicalFile().equals(parent);
		}
		catch(IOException ex)
		{
			return false;
		}
	}
	
	/**
	 * Storage contract for one language. Writes must be bracketed: beginWriteTransaction prepares
	 * the insert statements that createOrUpdateGroup and createOrUpdateEntry bind, and
	 * commitWriteTransaction releases them. The read methods throw ArchiveException to signal
	 * corruption, which the outer class answers with resetCache.
	 */
	public interface CacheDatabase
	{		
		// Write transactions
		void beginWriteTransaction();
		boolean convertPlaceholders();
		void commitWriteTransaction();
		void close();
		
		// Managing groups
		void createOrUpdateGroup(String name, int version);
		int getGroupVersion(String name) throws ArchiveException;
		
		// Managing entries
		TranslationEntry getEntry(String key) throws ArchiveException;
		void createOrUpdateEntry(String key, String value, String draft, String converted, String draftConverted);
		String getEntryValue(String key) throws ArchiveException;
		void checkIntegrity();
		public boolean isOpen();
	}

	/**
	 * One row of the entries table. As getEntry fills it, a NULL column becomes an empty string
	 * rather than null.
	 */
	public class TranslationEntry{

		public TranslationEntry(String key,String value,String draft, String converted, String draftConverted){
			this.key = key;
			this.value = value;
			this.draft = draft;
			this.converted = converted;
			this.draftConverted = draftConverted;
		}

		public String key;
		public String value;
		public String draft;
		public String converted;
		public String draftConverted;
	}
	
	/**
	 * SQLite implementation with one file per language. The file holds an entries table keyed by
	 * translation key and a groups table keyed by group name with a version number.
	 */
	public class SqliteCacheDatabase implements CacheDatabase
	{
		/**
		 * When true, log prefixes each message with the language code cut from dbPath.
		 */
		public boolean debugLogging = false;

		public SQLiteDatabase database;
		/**
		 * Both statements are compiled in beginWriteTransaction and are closed and nulled on
		 * commit or abort. Outside a write transaction they are null.
		 */
		public SQLiteStatement insertGroupStatement;
		public SQLiteStatement insertEntryStatement;
		public String dbPath;
		
		/**
		 * Opens or creates the file, then makes sure both tables exist and that entries has the
		 * converted and draftconverted columns. Each step has its own try, so one failure is
		 * logged and the remaining steps still run. With a null path, database stays null and
		 * isOpen reports false.
		 */
		public SqliteCacheDatabase(String lDbPath)
		{
			if(lDbPath == null)
			{
				ApplangaLog.error("Error 133 - Database path not initalized!");
				return;
			}
			
			// Initialize object variables
			dbPath = lDbPath;
			log(String.format("ALDBSqlite.ALDBSqlite('%s')", lDbPath));
			database = null;
			
			// Open database and create tables if required
			open(false);
			if(database != null)
			{
				// Create entries table
				try
				{ database.execSQL("CREATE TABLE IF NOT EXISTS entries (key TEXT PRIMARY KEY, value TEXT, draft TEXT, converted TEXT, draftconverted TEXT)");}			
				catch(Exception ex) {
					ApplangaLog.error("Error 134 - Failed to create entries table. Error: %s", ex.getLocalizedMessage(), ex);}

				// Create group table
				try
				{ database.execSQL("CREATE TABLE IF NOT EXISTS groups (name TEXT PRIMARY KEY, version INTEGER)");}			
				catch(Exception ex) {
					ApplangaLog.error("Error 135 - Failed to create groups table. Error: %s", ex.getLocalizedMessage(), ex);}

				//check for converted column
				try{
					// A file whose entries table lacks these columns gets them added here. Without
					// them the five-column insert and the converted reads would have nothing to
					// address.
					boolean tableExists = hasColumn("entries", "converted");
					if(!tableExists){
						ApplangaLog.debug("Column %s not exists in %s table", "converted", "entries");
						addColumn("entries", "converted");
					}
				}			
				catch(Exception ex) {
					ApplangaLog.error("Error 135b - Failed to create converted field column. Error: %s", ex.getLocalizedMessage(), ex);}

				//check for draft converted column
				try{
					boolean tableExists = hasColumn("entries", "draftconverted");
					if(!tableExists){
						ApplangaLog.debug("Column %s not exists in %s table", "draftconverted", "entries");
						addColumn("entries", "draftconverted");
					}
				}
				catch(Exception ex) {
					ApplangaLog.error("Error 135c - Failed to create draftconverted field column. Error: %s", ex.getLocalizedMessage(), ex);}
			}
			else
				ApplangaLog.error("Error 136 - Database is nil");
		}

		/**
		 * Adds a nullable TEXT column. Errors, such as the column already existing, are logged
		 * rather than thrown.
		 */
		public final void addColumn(String tableName, String columnName){
			String alterLastNameSQL = String.format("ALTER TABLE %s ADD COLUMN %s TEXT",tableName,columnName);
			try{
				database.execSQL(alterLastNameSQL);
			}
			catch(Exception ex) {
				ApplangaLog.error("Error 159 - Failed to create converted column. Error: %s", ex.getLocalizedMessage(), ex);
			}
		}

		public final Boolean hasColumn(String tableName, String columnName) {
			Cursor res = database.rawQuery("PRAGMA table_info(" + tableName + ")",null);
			boolean columnExists = false;
			try {
			res.moveToFirst();

			do {
				String currentColumn = res.getString(1);
				if (currentColumn.equals(columnName)) {
					columnExists = true;
				}
			} while (res.moveToNext());
			} finally {
				res.close();
			}

			return columnExists;
		}
		@Override
		public void beginWriteTransaction()
		{
			// Log method call
			log("ALDBSqlite.beginWriteTransaction()");
			
			// Start transaction
			if(database != null)
			{
				try
				{ database.beginTransaction(); }
				catch(SQLiteException ex) { 
					ApplangaLog.error("Error 138 - Could not BEGIN transaction. Error: %s", ex.getLocalizedMessage(), ex);}
			}
			else
			{
				ApplangaLog.error("Error 137 - Database not open (beginWriteTransaction).");
				return;
			}
			
			// Create statements
			try
			{ insertGroupStatement = database.compileStatement("INSERT OR REPLACE INTO GROUPS (name, version) VALUES (@NAME, ?)"); }
			catch(SQLiteException ex) {
				ApplangaLog.error("Error 139 - Could not prepare insertGroupStatement. Error: %s", ex.getLocalizedMessage(), ex);}
			
			// INSERT OR REPLACE replaces the whole row when the primary key already exists, so
			// rewriting a key overwrites all five of its columns.
			try
			{ insertEntryStatement = database.compileStatement("INSERT OR REPLACE INTO ENTRIES (key, value, draft,converted,draftconverted) VALUES (@KEY, @VALUE, @DRAFT,@CONVERTED,@DRAFTCONVERTED)"); }
			catch(SQLiteException ex) {
				ApplangaLog.error("Error 140 - Could not prepare insertEntryStatement. Error: %s", ex.getLocalizedMessage(), ex);}
		}
		
		/**
		 * Closes and clears the statements first, then marks the transaction successful and ends
		 * it, which commits every insert since beginWriteTransaction. The commit runs in its own
		 * try, so a failure while closing statements does not stop it.
		 */
		@Override
		public void commitWriteTransaction()
		{
			// Log method call
			log("ALDBSqlite.commitWriteTransaction()");
			
			// Close statements
			if(database != null)
			{
				// Close statements
				try
				{
					insertEntryStatement.close();
					insertEntryStatement = null;
					insertGroupStatement.close();
					insertGroupStatement = null;
				}
				catch(Exception ex) {
					ApplangaLog.error("Error 144 - Error closing transactions. Error: %s", ex.getLocalizedMessage(), ex);}
				
				// Commit transaction
				try
				{
					database.setTransactionSuccessful();
					database.endTransaction();
				}
				catch(SQLiteException ex) {
					ApplangaLog.error("Error 145 - Could not COMMIT transaction. Error: %s", ex.getLocalizedMessage(), ex);}
			}
			else
				ApplangaLog.error("Error 143 - Database not open (commitWriteTransaction).");
		}
		
		/**
		 * Setting database to null makes isOpen false. The object stays in the databases map
		 * unless the caller removes it.
		 */
		@Override
		public void close()
		{
			// Log method call
			log("ALDBSqlite.close()");
			
			// Close database
			if(database != null)
			{ 
				try
				{
					database.close();
					database = null;
				}
				catch(SQLiteException ex) {
					ApplangaLog.error("Error 142 - Failed to close database. Error: %s", ex.getLocalizedMessage(), ex);}
			}
			else
				ApplangaLog.error("Error 141 - Database not open (close).");
		}
		
		/**
		 * Must run between beginWriteTransaction and commitWriteTransaction, since it binds the
		 * prepared group statement. A null name is skipped with a log entry.
		 */
		@Override
		public void createOrUpdateGroup(String name, int version)
		{
			// Log method call
			log(String.format("ALDBSqlite.createOrUpdateGroup( '%s', %d )", name, version));
			
			// If not open return
			if(database == null)
			{
				ApplangaLog.error("Error 147 - Database not open (createOrUpdateGroup).");
				return;
			}
			
			// If invalid parameter return
			if(name == null)
			{
				ApplangaLog.error("Error 148 - Empty name (createOrUpdateGroup).");
				return;
			}
			
			// Bind parameters
			insertGroupStatement.bindString(1, name);
			insertGroupStatement.bindLong(2, version);
			
			// Send query
			try { insertGroupStatement.execute(); }
			catch(SQLiteException ex) {
				ApplangaLog.error("Error 149 - Failed to add group. Error: %s", ex.getLocalizedMessage());}
		}
		
		/**
		 * Returns -1 when no row exists, when the database is closed, or when a non-corruption
		 * error occurs, so a missing group compares as older than any server version of 0 or more.
		 * Corruption is rethrown as ArchiveException so the caller can reset the cache.
		 */
		@Override
		public int getGroupVersion(String name) throws ArchiveException
		{
			// Log method call
			log(String.format("ALDBSqlite.getGroupVersion( '%s' )", name));
			
			// Initialize return value
			int ret = -1;
			
			// Get value from database
			if(database != null)
			{
				Cursor result = null;

				try
				{
					// The @NAME parameter is filled positionally from the argument array.
					result = database.rawQuery("SELECT version FROM groups WHERE name=@NAME", new String[] {name});
					if(result.moveToFirst())
					{ ret = result.getInt(result.getColumnIndex("version")); }
				}
				catch(SQLiteDatabaseCorruptException corruptEx){
					ApplangaLog.error("Error 154c - Failed to get group version. Error: %s", corruptEx.getLocalizedMessage());
					throw new ArchiveException();
				}
				catch(Exception ex) {
					ApplangaLog.error("Error 154 - Failed to get group version. Error: %s", ex.getLocalizedMessage()); }
				finally
				{
					if(result != null)
						result.close();
				}
			}
			else
			{
				ApplangaLog.error("Error 153 - Database not open (getGroupVersion).");
				return -1;
			}
			
			// Log return value
			log(String.format("ALDBSqlite.getGroupVersion( '%s' ) = [ '%d' ]", name, ret));
			
			// Return value
			return ret;
		}
		
		/**
		 * Returns null when the key has no row or the read failed. Otherwise it returns a
		 * TranslationEntry with empty strings in place of NULL columns. Corruption becomes
		 * ArchiveException.
		 */
		@Override
		public TranslationEntry getEntry(String key) throws ArchiveException
		{
			// Log method call
			log(String.format("ALDBSqlite.entryForKey( '%s' )", key));
			
			// Initialize return value
			TranslationEntry ret = null;
			
			// Get value from database
			if(database != null)
			{
				Cursor result = null;

				try
				{
					// Get result from database
					result = database.rawQuery("SELECT value,draft,converted,draftconverted FROM entries WHERE key=@KEY", new String[] {key});
					if(result.moveToFirst())
					{
						int valueIndex = result.getColumnIndex("value");
						int draftIndex = result.getColumnIndex("draft");
						int convertedIndex = result.getColumnIndex("converted");
						int draftConvertedIndex = result.getColumnIndex("draftconverted");

						// Parse entry
						String value = (!result.isNull(valueIndex)) ? result.getString(valueIndex) : "";
						String draft = (!result.isNull(draftIndex)) ? result.getString(draftIndex) : "";
						String converted = (!result.isNull(convertedIndex)) ? result.getString(convertedIndex) : "";
						String draftConverted = (!result.isNull(draftConvertedIndex)) ? result.getString(draftConvertedIndex) : "";

						ret = new TranslationEntry(key,value,draft,converted, draftConverted);
					}
				}
				catch(SQLiteDatabaseCorruptException corruptEx){
					ApplangaLog.error("Error 151c - Failed to get entry. Error: %s", corruptEx.getLocalizedMessage(), corruptEx);
					throw new ArchiveException();
				}
				catch(Exception ex) {
					ApplangaLog.error("Error 151 - Failed to get entry. Error: %s", ex.getLocalizedMessage(), ex);}
				finally
				{
					if(result != null)
						result.close();
				}
			}
			else
			{
				ApplangaLog.error("Error 150 - Database not open (entryForKey).");
				return null;
			}
			
			// Log return value
			log(String.format("ALDBSqlite.entryForKey( '%s' ) = [ '%s' ]", key, (ret != null) ? (ret.value + "', '" + ret.draft) : ret));
			
			// Return value
			return ret;
		}
		
		/**
		 * Stores or replaces one key inside an open write transaction. CDATA wrappers are first
		 * stripped from all four texts, and any null or empty text is bound as SQL NULL, so an
		 * empty value written here reads back as an empty string through getEntry. A null key is
		 * skipped.
		 */
		@Override
		public void createOrUpdateEntry(String key, String value, String draft, String converted, String draftConverted)
		{
			// Log method call
			log(String.format("ALDBSqlite.createOrUpdateEntry( '%s', '%s', '%s', '%s' )", key, value, draft, converted));
			
			// Strip CDATA sections
			if((value != null) && value.contains("<![CDATA["))
				value = stripCdata(value);
			if((draft != null) && draft.contains("<![CDATA["))
				draft = stripCdata(draft);
			if((converted != null) && converted.contains("<![CDATA["))
				converted = stripCdata(converted);
			if((draftConverted != null) && draftConverted.contains("<![CDATA["))
				draftConverted = stripCdata(draftConverted);
			
			// These checks come after CDATA stripping, so stripping runs even when nothing will be
			// written.
			if(database == null)
			{
				ApplangaLog.error("Error 136 - Database not open (createOrUpdateEntry).");
				return;
			}

			if(key == null)
			{
				ApplangaLog.error("Error 137 - Empty key (createOrUpdateEntry).");
				return;
			}
			
			// Bind parameters
			insertEntryStatement.bindString(1, key);
			
			// Value parameters
			if((value != null) && (value.length() > 0))
				insertEntryStatement.bindString(2, value);
			else
				insertEntryStatement.bindNull(2);
			
			// Draft parameters
			if((draft != null) && (draft.length() > 0))
				insertEntryStatement.bindString(3, draft);
			else
				insertEntryStatement.bindNull(3);
			
			// Converted parameters
			if((converted != null) && (converted.length() > 0))
				insertEntryStatement.bindString(4, converted);
			else
				insertEntryStatement.bindNull(4);
			
			// Converted Draft parameters
			if((draftConverted != null) && (draftConverted.length() > 0))
				insertEntryStatement.bindString(5, draftConverted);
			else
				insertEntryStatement.bindNull(5);
			
			// Send query
			try { insertEntryStatement.execute(); }
			catch(SQLiteException ex) {
				ApplangaLog.error("Error 146 - Failed to add entry. Error: %s", ex.getLocalizedMessage(), ex);}				
			
		}
		
		/**
		 * Returns null when the key has no row or the database is closed, and an empty string when
		 * the row exists but the chosen column is NULL. With draft toggling on, a non-empty
		 * converted text wins over value: with converted NULL and value Hi it returns Hi, and with
		 * both NULL it returns an empty string. Corruption and cursor state errors are rethrown as
		 * ArchiveException.
		 */
		@Override
		public String getEntryValue(String key) throws ArchiveException
		{
			// Log method call
			log(String.format("ALDBSqlite.entryValueForKey( '%s' )", key));
			
			// Initialize return value
			String ret = null;
			
			// Get value from database
			if(database != null)
			{
				boolean entryExists = false;
				Cursor result = null;

				try
				{
					// Get result from database
					result = database.rawQuery("SELECT value, converted FROM entries WHERE key=@KEY", new String[] {key});
					if(result.moveToFirst())
					{
						entryExists = true;
						if(Localizer.getInstance().draftToggling){
							String convertedValue = result.getString(result.getColumnIndex("converted"));
							if(convertedValue == null || convertedValue.isEmpty()){
								ret = result.getString(result.getColumnIndex("value"));
							}else{
								ret = convertedValue;
							}
						}else{
							ret = result.getString(result.getColumnIndex("value"));
						}


					}
				}
				catch(SQLiteDatabaseCorruptException corruptEx){
					ApplangaLog.error("Error 152c - Failed to get value for key: %s. Error: %s", key, corruptEx.getLocalizedMessage(), corruptEx);
					throw new ArchiveException();
				}
				catch(IllegalStateException exc){
					ApplangaLog.error("Error 152d - Failed to get value for key: %s. Error: %s", key, exc.getLocalizedMessage(), exc);
					throw new ArchiveException();
				}
				catch(Exception ex) {
					ApplangaLog.error("Error 152 - Failed to get value for key: %s. Error: %s", key, ex.getLocalizedMessage(), ex);}
				finally
				{
					if(result != null)
						result.close();
					// Placed in finally so that an existing row never yields null, even if reading
					// a column threw a non-corruption error after entryExists was set.
					if(entryExists && (ret == null))
						ret = "";
				}
			}
			else
			{
				ApplangaLog.error("Error 151 - Database not open (entryValueForKey).");
				return null;
			}
			
			// Log return value
			log(String.format("ALDBSqlite.entryValueForKey( '%s' ) = [ '%s' ]", key, ret));
			if(key == "mealSwap.error.chatText")
				ApplangaLog.verbose("ApplangaHF entryValueForKey final value: " + ret);

			// Return value
			return ret;
		}
		
		/**
		 * Rewrites the converted columns for every row whose value or draft contains a percent
		 * sign. The LIKE pattern escapes its middle percent with a backslash so that it matches a
		 * literal %. Columns are read by position, relying on the key, value, draft order from the
		 * table definition. Returns false on any error.
		 */
		@Override
		public boolean convertPlaceholders(){

			FormatConverter fc = new FormatConverter();
			Cursor res = database.rawQuery("SELECT * FROM entries where value LIKE '%\\%%' ESCAPE '\\' OR draft LIKE '%\\%%' ESCAPE '\\'", null);
			try {
				if(res.moveToFirst() ){
					while (!res.isAfterLast()){
						String key = res.getString(0);
						String value = res.getString(1);
						String draft = res.getString(2);
						String convertedValue = fc.convertFormat(value);
						String convertedDraft = Localizer.getInstance().active ? fc.convertFormat(res.getString(2)) : null;
						// A row is updated only when its converted value is non-empty. value and
						// draft are written back unchanged, and draftconverted gets the converted
						// draft only while the localizer is active, otherwise NULL.
						if(convertedValue != null && convertedValue.length() > 0) {
							ContentValues cv = new ContentValues();
							cv.put("value", value);
							cv.put("draft", draft);
							cv.put("converted", convertedValue);
							cv.put("draftconverted", convertedDraft);
							database.update("entries", cv, "key = ?", new String[]{key});
						}
						res.moveToNext();
					}
					res.close();
				}
			} catch (Exception ex) {
				ApplangaLog.error("Error 158a - runAllDataBasePlaceholderConversion failed for lang: %s. Error: %s", dbPath, ex.getMessage());
				return false;
			} finally {
				res.close();
			}
			return true;
		}

		@Override
		public boolean isOpen() {
			return database != null;
		}

		/**
		 * isDatabaseIntegrityOk needs Honeycomb or later. On older systems the logged result is
		 * empty.
		 */
		@Override
		public void checkIntegrity() {
			String integrityString = "";
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
  				integrityString = database.isDatabaseIntegrityOk() ? "yes" : "no";
  			
			ApplangaLog.verbose("Database Path: " + dbPath + " isDatabaseIntegrityOk: " + integrityString);
		}

		/**
		 * Opens without localized collators, either read-only or creating the file when it is
		 * absent. A failed open leaves database null, which the other methods check before
		 * touching it. Calling open on an object that is already open only logs.
		 */
		public void open(boolean readOnly)
		{
			// Log method call
			log(String.format("ALDBSqlite.open( %s", (readOnly ? "true )" : "false )")));
			
			// Open database
			if(database == null)
			{
				int flags = SQLiteDatabase.NO_LOCALIZED_COLLATORS;
				if(readOnly)
					flags |= SQLiteDatabase.OPEN_READONLY;
				else
					flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
				try
				{database = SQLiteDatabase.openDatabase(dbPath, null, flags);}
				catch(SQLiteException ex)
				{ 
					ApplangaLog.error("Error 156 - Failed to open/create database. Error: %s" , ex.getLocalizedMessage(), ex);
					database = null;
				}
			}
			else
				ApplangaLog.error("Error 155 - Database already open!");
			
			// Final check
			if(database == null)
				ApplangaLog.error("Error 157 - Database not open (open).");
		}
		
		/**
		 * Cuts the language from dbPath between the last slash and the last dot, so
		 * /x/app/en.sqlite gives en.
		 */
		public void log(String logString)
		{
			if(debugLogging)
			{
				int sep = dbPath.lastIndexOf('/');
				String lang = dbPath.substring(sep + 1, dbPath.lastIndexOf('.'));
				ApplangaLog.debug(lang + " - " + logString);
			}
		}
		
		/**
		 * Removes the first <![CDATA[ marker and the first ]]> while keeping the text between
		 * them, and repeats while an opening marker remains. Example: a<![CDATA[b]]>c has start 1
		 * and end 11, so it yields abc. If ]]> is missing or comes before the opening marker, a
		 * substring call throws and the input is returned unchanged.
		 */
		public final String stripCdata(String value)
		{
			String ret = value;
			int startIndex = value.indexOf("<![CDATA[");
			int endIndex = value.indexOf("]]>");
			try
			{
				ret = value.substring(0, startIndex);
				ret += value.substring(startIndex + 9, endIndex);
				ret += value.substring(endIndex + 3, value.length());
			}
			catch(Exception ex)
			{ return value; }
			if(ret.contains("<![CDATA["))
				ret = stripCdata(ret);
			return ret;
		}
	}
	
	/**
	 * commit writes synchronously, so the stored version is in place before loadSettings reloads
	 * itself.
	 */
	public final void storeSettingsVersion(int version){
		SharedPreferences.Editor editor = AppEnvironment.preferences.edit();
		editor.putInt(String.format(settingsVersionKeyFormat,appId), version);
		editor.commit();
	}
	
	/**
	 * Takes the language from each file name up to its first dot, so en.sqlite and
	 * en.sqlite-journal both map to en. For a language not in the server list, it flags the
	 * language deleted, closes the database and drops it from the map, deletes the file and
	 * removes the code from availableLanguages. A listed language has its flag cleared.
	 */
	public final void deleteUnlistedLanguages(ArrayList<String> languagesOnserver){
		File file = new File(appDirectory);
		File[] filesArr = file.listFiles();
		
		for(File f:filesArr){
			String fileName = f.getName();
			int endIndex = fileName.indexOf('.');
			String language = fileName.substring(0, endIndex);
			if(!languagesOnserver.contains(language)){
				markLanguageDeleted(language);
				CacheDatabase database = databases.remove(language);
				if(database != null && database.isOpen())
					database.close();
				f.delete();
				availableLanguages.remove(language);
			}else{
				markLanguageRestored(language);
			}
		}
	}
	
	/**
	 * Rebuilds settings from the bundled archive. It picks the archive name from manifest metadata
	 * or a default, finds it as a raw resource or an asset, unpacks it into the private cache
	 * directory, reads the unpacked app file as JSON and hands it to parseAppInfo.
	 * tryToFixSettingsProblems goes to the unpacker and also decides whether placeholder
	 * conversion may be skipped when it already ran.
	 */
	public final void loadSettings(boolean tryToFixSettingsProblems)
	{
		// Reset first so that values from an earlier load never survive a load that stops early.
		version = -1;
		collectMissingEnabled = false;
		draftModeEnabled = false;
		
		cacheDirectory = context.getDir("Applanga", Context.MODE_PRIVATE);
		if(!cacheDirectory.exists())
			cacheDirectory.mkdirs();
		
		// First we try to open from raw folder containing the settings
		String settingsKey = null;
		try
		{
			PackageManager pm = context.getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA);
			Bundle appBundle = appInfo.metaData;
			if(appBundle != null) {
				String settingsFileNameKey = "ApplangaSettingsFilename";
				settingsKey = appBundle.getString(settingsFileNameKey);
				if (settingsKey != null) {
					ApplangaLog.info("Applanga Setting found : %s value : %s",settingsFileNameKey,settingsKey);
				}
			}
		}
		catch(Exception e){
			ApplangaLog.debug("Error getting SettingsFile name. %s", e.getMessage());
		}

		if(settingsKey == null){
			settingsKey = "applanga_settings";
		}

		InputStream inSteam = null;
		// A result of 0 means there is no raw resource of that name. The asset folder is then
		// tried under the same name with a fixed extension, and after that a fixed fallback asset
		// path that always uses the default name, not settingsKey.
		int identifier = context.getResources().getIdentifier(settingsKey, "raw", context.getPackageName());
		if(identifier == 0){
			ApplangaLog.debug("Error 107 - Could not find %s file in raw folder!", settingsKey);
			try {
				inSteam = context.getAssets().open(settingsKey + ".applanga");
			} catch (IOException e) {
				//try again with the flutter folders
				try{
					inSteam = context.getAssets().open("flutter_assets/assets/" + "applanga_settings.applanga");
				}catch (IOException e2){
					ApplangaLog.error("Error 108 - Could not find %s file!", settingsKey);
					return;
				}
			}
		}else{
			inSteam = context.getResources().openRawResource(identifier);
		}

		// On a failed unpack the whole cache directory is removed. Ordinal 0 of lastError ends the
		// load, ordinal 1 is logged and loading goes on, and any other ordinal also goes on
		// without a log.
		if(!TarUtils.parse(cacheDirectory.getPath(), inSteam, tryToFixSettingsProblems))
		{
			TarUtils.deleteRecursive(cacheDirectory.getPath(), true);
			switch(TarUtils.lastError.ordinal())
			{
			case 0:
				ApplangaLog.error("Error 103a - Settingsfile could not be successfully unpacked, no memory left.");
				return;
			case 1:
				ApplangaLog.error("Error 103p - Archive Error");
				break;
			}
		}
		
		// File exists?
		File f = new File(cacheDirectory.getAbsolutePath() + File.separator + "app.applanga");
		if(!f.exists()){
			ApplangaLog.error("Error 109 - Applanga settings file missing or outdated! Please download the settings file for your app from the dashboard.");
			return;
		}

		settingsLoaded = true;
		
		FileInputStream stream = null;
		try
		{
			stream = new FileInputStream(f);
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
			StringBuffer buffer = new StringBuffer();
			char[] buff = new char[1024];
			int l = 0;
			try
			{
				// read returns -1 at the end of the stream, which ends the loop.
				while((l = reader.read(buff)) > 0)
					buffer.append(buff, 0, l);
			}
			
			catch(IOException ex){
				ApplangaLog.error("Error 110 - Error reading Settings File. %s", ex.getLocalizedMessage(), ex);
				return;}

			// Close file stream
			finally{
				try{stream.close();}catch(IOException ex){}}
			try
			{
				JSONObject json = new JSONObject(buffer.toString());
				appId = json.getString("_id");
				int storedVersion = getStoredSettingsVersion();
				int newVersion = json.getInt("__v");
				ApplangaLog.debug(String.format("storedSettingsFileVersion = %s, newSettingsFileVersion = %s", storedVersion,newVersion));

				// Worked cases: a stored -1 means a first run, so the new version is stored and
				// parsing continues. Stored 4 with new 5 stores 5 and reloads with tryToFix false;
				// that nested call finds 5 equal to 5 and parses normally, so the recursion stops
				// after one level. A stored version above the new one falls through and parses the
				// bundled file.
				if(storedVersion == -1) {
					storeSettingsVersion(newVersion);
				}else if(storedVersion < newVersion) {
					storeSettingsVersion(newVersion);
					loadSettings(false);
					return;
				}
				apiSecret = json.getString("apiSecret");
				appDirectory = cacheDirectory.getAbsolutePath() + "/" + appId;
				parseAppInfo(json);
			}
			catch(JSONException ex){
				ApplangaLog.error("Error 112 - Could not parse Settings File. %s", ex.getLocalizedMessage(), ex);}
		}
		catch(FileNotFoundException ex)
		{ 
			ApplangaLog.error("Error 111 - Error reading Settings File. %s", ex.getLocalizedMessage(), ex);
			return;
		}

		finally{
			try{if(stream != null) stream.close();}
				catch(IOException ex){}}
		// Must follow parsing, because appDirectory is only assigned there.
		dbPathFormat = appDirectory + "/%s.sqlite";

		// The placeholder-conversion flag in manifest metadata decides draftToggling. When the
		// flag is absent or false, the local-converted marker is cleared, so enabling it later
		// triggers a full conversion.
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA);
			Boolean useDraftToggle = false;
			Bundle appBundle = appInfo.metaData;
			if(appBundle != null && appBundle.containsKey("ApplangaConvertPlaceholders")){
				useDraftToggle = appInfo.metaData.getBoolean("ApplangaConvertPlaceholders");
				ApplangaLog.info("Applanga Setting found: %s value: %s","ApplangaConvertPlaceholders",useDraftToggle);
			}
			if(!useDraftToggle){
				Localizer.getInstance().setLocalConverted(false);
			}
			Localizer.getInstance().draftToggling = useDraftToggle;
		}catch (Exception ignored){}

		// Conversion runs when toggling is on and either this is a reload with tryToFix false, as
		// from resetCache or a version bump, or no earlier conversion has been recorded. Example:
		// a normal start with the marker already set skips it, while the nested reload after a
		// version bump always runs it.
		if(Localizer.getInstance().draftToggling && (!tryToFixSettingsProblems || !Localizer.getInstance().isLocalConverted())){
			if(runPlaceholderConversion()){
				ApplangaLog.debug("Placeholder conversion runs successfully in all databases.");
				Localizer.getInstance().setLocalConverted(true);
			}
			else
				ApplangaLog.debug("Placeholder conversion runs failed.");
		}
	}

	/**
	 * Converts every language that has an existing file, then closes it and removes it from the
	 * map, so the next getDatabase reopens it. Languages without a file are skipped and don't
	 * affect the result. A single failed conversion makes the whole result false.
	 */
	public final boolean runPlaceholderConversion(){
		boolean success = true;
		for(String language:availableLanguages){
			CacheDatabase database = getDatabase(language, false);
			if(database != null) {
				boolean converted = database.convertPlaceholders();
				if(!converted)
					success = false;
			}
			if(database != null){
				database.close();
				databases.remove(language);
			}
		}

		return success;
	}
	
	/**
	 * Writes 1 here and 0 in markLanguageRestored. isLanguageDeleted reads the same key.
	 */
	public final void markLanguageDeleted(String language){
		ApplangaLog.verbose("Marking language as deleted as it does not exist on the dash: " + language);
		SharedPreferences.Editor editor = AppEnvironment.preferences.edit();
		editor.putInt(deletedLanguageKey(language),1);
		editor.commit();
	}
	
	public final void markLanguageRestored(String language){
		SharedPreferences.Editor editor = AppEnvironment.preferences.edit();
		editor.putInt(deletedLanguageKey(language),0);
		editor.commit();
	}

	private void abortWriteTransaction(CacheDatabase database)
	{
		// Ends an open write transaction without marking it successful, so its inserts are rolled back.
		if(!(database instanceof SqliteCacheDatabase))
			return;
		SqliteCacheDatabase sqliteDatabase = (SqliteCacheDatabase)database;
		try
		{
			// Each statement is checked for null, since the abort can come before compiling or
			// after a commit has already cleared them.
			if(sqliteDatabase.insertEntryStatement != null)
			{
				sqliteDatabase.insertEntryStatement.close();
				sqliteDatabase.insertEntryStatement = null;
			}
			if(sqliteDatabase.insertGroupStatement != null)
			{
				sqliteDatabase.insertGroupStatement.close();
				sqliteDatabase.insertGroupStatement = null;
			}
			// The inTransaction check keeps this from ending a transaction that was never begun or
			// was already committed.
			if(sqliteDatabase.database != null && sqliteDatabase.database.inTransaction())
				sqliteDatabase.database.endTransaction();
		}
		catch(Exception ex) {
			ApplangaLog.error("Could not end write transaction. Error: %s", ex.getLocalizedMessage(), ex);}
	}
	

	/**
	 * Streams the server JSON and merges it. The top-level __v must come before any other
	 * recognized field, or the parse fails, and app fields are applied only when that version is
	 * newer than version. Under data, each language holds groups, each group holds a version and
	 * entries, and a group's entries are written in one transaction only when the server group
	 * version exceeds the local one. On success it prunes unlisted languages and refreshes
	 * availableLanguages.
	 */
	public boolean parseServerResponse(JsonReader fragments) throws IOException		
	{
		FormatConverter fc = new FormatConverter();
		ApplangaLog.verbose("parsing Server response...");
		ArrayList<String> languagesOnServer = new ArrayList<String>();
		if(fragments == null){
			ApplangaLog.verbose("Empty Response");
			return false;
		}


		long entryCount = 0;
		try
		{
			// Begin parsing Json-Structure
			boolean baseLanguageFound = false;
			boolean versionFound = false;
			boolean versionChanged = false;
			fragments.beginObject();
			
			while(fragments.hasNext())
			{
				String key = fragments.nextName();
				
				// Version
				if(key.equals("__v"))
				{
					try
					{
						// Example: with local version 7, a server version of 8 sets versionChanged
						// and adopts 8. A server version of 7 or lower only marks the version as
						// seen, so the app fields that follow are skipped.
						int v = fragments.nextInt();
						if(version < v)
						{
							version = v;
							versionFound = true;
							versionChanged = true;
						}
						else
							versionFound = true;
					}
					catch(IOException ex){
						ApplangaLog.error("Error 113 - Missing Version Info.", ex);
						return false;
					}
				}
				
				// Base language
				else if(key.equals("baseLanguage")){
					if(!versionFound) throw new IOException("Trying to parse app data/fields without reading version!");
					if(versionChanged)
					{
						try{
							baseLanguage = fragments.nextString();
						}
						catch(IOException ex){
							ApplangaLog.error("Error 114 - Missing Baselanguage.", ex);
							return false;
						}
						baseLanguageFound = true;
					}
					else
						fragments.skipValue();
				}
				else if(key.equals("masterLanguage")){
					if(!versionFound) throw new IOException("Trying to parse app data/fields without reading version!");
					// masterLanguage is used only when baseLanguage has not already set the base
					// language in this response.
					if(versionChanged && !baseLanguageFound)
					{
						try{
							baseLanguage = fragments.nextString();
						}
						catch(IOException ex){
							ApplangaLog.error("Error 115 - Missing Baselanguage.", ex);
							return false;
						}
						baseLanguageFound = true;
					}
					else
						fragments.skipValue();
				}

				else if(key.equals("collectMissingEnabled")) {
					if (!versionFound)
						throw new IOException("Trying to parse app data/fields without reading version!");
					if (versionChanged)
					{
						try{
							collectMissingEnabled = fragments.nextBoolean();
						}
						catch(IOException ex){
							ApplangaLog.error("Error 116 - Missing collectMissingEnabled.", ex);
							return false;
						}
					}
					else
						fragments.skipValue();
				}
				else if(key.equals("draftModeEnabled")) {
					if (!versionFound) throw new IOException("Trying to parse app data/fields without reading version!");
					if (versionChanged)
					{
						try{
							draftModeEnabled = fragments.nextBoolean();
						}
						catch(IOException ex){
							ApplangaLog.error("Error 117 - Missing draftModeEnabled.", ex);
							return false;
						}
					}
					else
						fragments.skipValue();
				}
				
				// Data
				else if(key.equals("data"))
				{
					if(!versionFound) throw new IOException("Trying to parse app data/fields without reading version!");
					ApplangaLog.verbose("Parsing entry data...");
					try
					{
						fragments.beginObject();
						
						// While there are still expected fields
						while(fragments.hasNext())
						{
							// Get language
							String language = fragments.nextName();
							ApplangaLog.verbose("Parsing language: '%s'", language);
							// Every language under data is recorded, even when none of its groups
							// needs writing, so it survives the pruning at the end.
							languagesOnServer.add(language);
							// Created if missing, so each listed language gets a file.
							CacheDatabase database = getDatabase(language, true);
							fragments.beginObject();
							
							// While there are still expected fields
							while(fragments.hasNext())
							{
								// Get group
								String group = fragments.nextName();
								ApplangaLog.verbose("Parsing group: '%s'", group);
								try
								{
									int groupVersion = -1;
									int localGroupVersion = -1;
									fragments.beginObject();
									
									// While there are still expected fields
									boolean versionRead = false;
									while(fragments.hasNext())
									{
										// Get version number
										String groupParameter = fragments.nextName();
										if(groupParameter.equals("version"))
										{
											// In draft mode the local version stays -1, so every
											// group whose server version is 0 or more is
											// rewritten.
											groupVersion = fragments.nextInt();
											if(!Localizer.getInstance().isDraftMode())
												localGroupVersion = getGroupVersion(group, language);
											versionRead = true;
										}
										
										// Get entries
										else if(groupParameter.equals("entries"))
										{
											// A group's version must come before its entries,
											// since the comparison needs both numbers. Example:
											// local 3 and server 5 rewrites the group, while local
											// 5 and server 5 skips its entries with skipValue.
											if(!versionRead) throw new IOException("Trying to parse entries without reading groupVersion!");                                                                               

											// Check if group should be updated
											boolean updateGroup = localGroupVersion < groupVersion;
											
											// Update group if required
											if(updateGroup)
											{
												try
												{
													// Holding the database lock for the whole group
													// makes getValue, getEntry and getGroupVersion,
													// which lock the same object, wait until the group
													// is committed or aborted.
													synchronized(database)
													{
														// The group version is written in the same
														// transaction as its entries. An aborted parse
														// therefore rolls both back, and the group still
														// compares as older on the next response.
														database.beginWriteTransaction();
														
														// Set group version
														database.createOrUpdateGroup(group, groupVersion);

														// parse entries
														fragments.beginObject();
														while(fragments.hasNext())
														{
															// Parse key and value
															String entryKey = fragments.nextName();
															try
															{
																fragments.beginObject();
																String entryValue = null;
																String draft = null;
																String converted = null;
																String draftConverted = null;
																while(fragments.hasNext())
																{
																	String eKey = fragments.nextName();
																	// v is the value and d the draft, and each gets a
																	// converted copy only while draft toggling is on.
																	// Unknown fields are skipped, and an entry with
																	// neither v nor d is stored with NULL texts.
																	if(eKey.equals("v")){
																		entryValue = fragments.nextString();
																		if(Localizer.getInstance().draftToggling)
																			converted = fc.convertFormat(entryValue);
																	}
																	else if(eKey.equals("d")){
																		draft = fragments.nextString();
																		if(Localizer.getInstance().draftToggling)
																			draftConverted = fc.convertFormat(draft);
																	}
																	else fragments.skipValue();
																}
																fragments.endObject();
																
																// Store key and value in database
																database.createOrUpdateEntry(entryKey, entryValue, draft, converted, draftConverted);
																entryCount += 1;
															}
															catch(IOException ex){
																ApplangaLog.error("Error 118 - Error parsing entry content. Error: %s", ex, ex);
																// Aborting ends the transaction without marking it
																// successful, which drops this group's partial
																// inserts.
																abortWriteTransaction(database);
																return false;
															}
														}
														
														// Parsing of entries finished
														fragments.endObject();
														database.commitWriteTransaction();
													}
												}

												// Error handling
												catch(IOException ex){
													ApplangaLog.error("Error 119 - Error parsing entries. Error: %s", ex, ex);
													abortWriteTransaction(database);
													return false;}
												catch(Exception ex){
													ApplangaLog.error("Error 119a - Error parsing entries. Error: %s", ex, ex);
													abortWriteTransaction(database);
													return false;}
												ApplangaLog.verbose("Entries parsed so far: %s", entryCount);
											}
											else
												fragments.skipValue();
										}
										else
											fragments.skipValue();
									}
									
									// Groups parsing finished
									fragments.endObject();
								}
								catch(IOException ex) {
									ApplangaLog.error("Error 120 - Error parsing groups. Error: %s", ex, ex);
									return false;
								}
							}
							
							// Languages parsing finished
							fragments.endObject();
						}
						
						// Data parsing finished
						fragments.endObject();
					}
					catch(IOException ex){
						ApplangaLog.error("Error 121 - Error parsing languages. Error: %s", ex, ex);
						return false;
					}
					continue;
				}
				
				// Continue with next field
				else
					fragments.skipValue();
			}
			
			// Response parsing finished
			fragments.endObject();

			// Make sure a database exists for the base language
			if(baseLanguageFound)
				getDatabase(baseLanguage, true);
		}
		catch(IOException ex){
			ApplangaLog.error("Error 122 - Error parsing repsonse. Error: %s", ex, ex);
			return false;
		}
		finally
		{
			ApplangaLog.verbose("Entries parsed in total: %s", entryCount);
			// The reader is closed on every path, whether parsing succeeded or failed.
			fragments.close();
		}

		// Only languages named under data count as listed. A response without data leaves the list
		// empty, so every file in appDirectory is treated as unlisted.
		deleteUnlistedLanguages(languagesOnServer);
		
		// Cache available languages
		File f = new File(appDirectory);
		// Adds one code per remaining file. Languages removed by deleteUnlistedLanguages were
		// already taken out of the set.
		File[] filesArr = f.listFiles();
		for(File file:filesArr){
			String fileName = file.getName();
			int endIndex = fileName.indexOf('.');
			String language = fileName.substring(0, endIndex);
			availableLanguages.add(language);
		}
		return true;
	}
	
	/**
	 * Returns -1 when no version has been stored for this appId.
	 */
	public final int getStoredSettingsVersion(){
		return AppEnvironment.preferences.getInt(String.format(settingsVersionKeyFormat,appId), -1);
	}

	/**
	 * Closes every cached database, forgets them and the language set, deletes the unpacked cache
	 * directory and reloads settings with tryToFix false, which also forces placeholder conversion
	 * when toggling is on. It is refused once retryCount exceeds 2, so at most three resets happen
	 * per instance, which bounds the retry recursion of the lookup methods.
	 */
	public final boolean resetCache(){
		if(retryCount > 2){
			return false;
		}

		ApplangaLog.warn("There was an error with the cached database! Clearing cache and trying again...");
		for(CacheDatabase cacheDatabase:databases.values()){
			if(cacheDatabase.isOpen())
				cacheDatabase.close();
		}
		databases.clear();
		availableLanguages.clear();
		TarUtils.deleteRecursive(cacheDirectory.getPath(), true);
		loadSettings(false);
		retryCount++;
		return true;
	}

    /**
     * Applies the app data from the settings JSON, and an empty object means nothing changed, so
     * it returns true. Otherwise __v, baseLanguage or masterLanguage, collectMissingEnabled and
     * draftModeEnabled must all be present, or it returns false. Each language with a non-empty
     * entrys array has all its entries written, in one transaction per language, into a group
     * named main versioned with __v. Finally, every file in appDirectory adds its code to
     * availableLanguages.
     */
    public boolean parseAppInfo(JSONObject appInfo)
    {
    	// Invalid parameter
		if(appInfo == null)
    		return false;
		
		// Check for "no update" app info
		if(appInfo.length() == 0)
		{
			ApplangaLog.verbose("App Info up to date.");
			return true;
		}

		// Get server data
		try
		{ version = appInfo.getInt("__v"); }
		catch(JSONException ex)
 		{
			ApplangaLog.error("Error 123 - Missing Version Info.", ex);
			return false;
 		}

		try
		{ baseLanguage = appInfo.getString("baseLanguage"); }
		catch(JSONException ex)
		{
			try{
				baseLanguage = appInfo.getString("masterLanguage");
			}catch(JSONException ex2){
				ApplangaLog.error("Error 124 - Missing Baselanguage.", ex);
				return false;}
		}

		try
		{ collectMissingEnabled = appInfo.getBoolean("collectMissingEnabled"); }
		catch(JSONException ex) {
			ApplangaLog.error("Error 125 - Missing collectMissingEnabled.", ex);
			return false;}
		
		try
		{ draftModeEnabled = appInfo.getBoolean("draftModeEnabled"); }
		catch(JSONException ex) {
			ApplangaLog.error("Error 126 - Missing draftModeEnabled.", ex);
			return false;}
		
		// Parse languages and their entries
		if(appInfo.has("languages"))
		{			
			try
			{
				FormatConverter fc = new FormatConverter();
				JSONArray languages = appInfo.getJSONArray("languages");
				for(int i = 0; i < languages.length(); i++)
				{
					// Get language variables
					JSONObject language = languages.getJSONObject(i);
					String languageName = language.getString("name");
					JSONArray entries = language.optJSONArray("entrys");
					if(entries != null && entries.length() > 0)
					{
						CacheDatabase database = getDatabase(languageName, true);
						synchronized(database)
						{
							database.beginWriteTransaction();
							database.createOrUpdateGroup("main", version);
							for(int j = 0; j < entries.length(); j++)
							{
								// A missing key, value or draft stays null. createOrUpdateEntry
								// then skips an entry with a null key and stores null texts as
								// NULL.
								JSONObject entry = entries.getJSONObject(j);
								String key = null;
								try { key = entry.getString("key"); }
								catch(JSONException ex) { }
								String value = null;
								try { value = entry.getString("value"); }
								catch(JSONException ex) { }
								String draft = null;
								try { draft = entry.getString("draft"); }
								catch(JSONException ex) { }
								// Converted copies are computed only while draft toggling is on. A
								// missing value or draft leaves its copy null.
								String converted = null;
								try { if(Localizer.getInstance().draftToggling) converted = fc.convertFormat(entry.getString("value")); }
								catch(JSONException ex) { }
								String draftConverted = null;
								try { if(Localizer.getInstance().draftToggling) draftConverted = fc.convertFormat(entry.getString("draft")); }
								catch(JSONException ex) { }
								database.createOrUpdateEntry(key, value, draft, converted, draftConverted);
							}
							database.commitWriteTransaction();
						}
					}
				}
			}
			catch(JSONException ex) {
				ApplangaLog.error("Error 127 - Error parsing languages. Error: %s", ex.getLocalizedMessage(), ex);
				return false;}
		}
		
		File f = new File(appDirectory);
		File[] filesArr = f.listFiles();
		for(File file:filesArr){
			String fileName = file.getName();
			int endIndex = fileName.indexOf('.');
			String language = fileName.substring(0, endIndex);
			ApplangaLog.verbose("setting up available languages : " + language);
			availableLanguages.add(language);
		}

		return true;
    }
    
    /**
     * Returns -1 when the language has no database file or the group is unknown. On corruption it
     * resets the cache and calls itself again, and the reset limit in resetCache ends this
     * recursion.
     */
    public int getGroupVersion(String groupName, String languageName)
	{
		int ret = -1;
		CacheDatabase db = getDatabase(languageName, false);
		if(db!= null){
			synchronized (db) {
				try{
					ret = db.getGroupVersion(groupName);
				}catch (ArchiveException ex){
					if(resetCache())
						ret = getGroupVersion(groupName, languageName);
				}
			}
		}
		return ret;
	}
    
    /**
     * Returns null when the language has no file or the key has no row. The read holds the
     * database lock, so it cannot interleave with a group being written. On corruption it resets
     * the cache and retries recursively, once per allowed reset.
     */
    public String getValue(String key, String languageName)
	{
    	if(key == "mealSwap.error.chatText")
			ApplangaLog.verbose("ApplangaHF valueWithKey, key : " + key + ", language : " + languageName);
		String ret = null;
		CacheDatabase db = getDatabase(languageName, false);
		if(db!= null){
			synchronized (db) {
				try{
					ret =  db.getEntryValue(key);
				}catch (ArchiveException ex){
					if(resetCache()){
						ret = getValue(key, languageName);
					}
				}
			}
		}
		if(key == "mealSwap.error.chatText")
			ApplangaLog.verbose("ApplangaHF valueWithKey final value: " + ret);
		return ret;
	}
    
    /**
     * Same lookup and reset-and-retry as getValue, but returns the whole row with all four texts.
     */
    public TranslationEntry getEntry(String key, String languageName){
		if(key == "mealSwap.error.chatText")
			ApplangaLog.verbose("ApplangaHF, entryWithKey ALDatabase 742 lang: " + languageName);
    	TranslationEntry entry = null;
		CacheDatabase db = getDatabase(languageName, false);
		if(db!= null){
			synchronized (db) {
				try{
					entry = db.getEntry(key);
				}catch (ArchiveException ex){
					if(resetCache()){
						entry = getEntry(key, languageName);
					}
				}
			}
		}
		if(key == "mealSwap.error.chatText")
			ApplangaLog.verbose("ApplangaHF, entryWithKey ALDatabase returning: " + entry);

		return entry;
	}
    
    
    /**
     * Answers only from the cached set of file-derived codes, without opening any database.
     */
    public boolean hasLanguage(String languageName)
   	{
   		return availableLanguages.contains(languageName);
   	}
    
    

	/**
	 * Runs the integrity check on each database currently in the map. The results are only logged.
	 */
	public void checkDatabasesIntegrity()
	{
		Iterator it = databases.entrySet().iterator();
		while(it.hasNext())
		{
			Map.Entry pairs = (Map.Entry)it.next();
			CacheDatabase db = (CacheDatabase)pairs.getValue();
			db.checkIntegrity();
		}
	}

}
