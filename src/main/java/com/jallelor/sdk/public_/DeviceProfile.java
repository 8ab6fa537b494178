/*
 * Holds connection settings (token, url, apiKey) together with an optional camera facing, camera
 * settings, timeout and session listener, all in final fields. The nested Builder takes the three
 * strings up front and chains setters for options, settings and listener. build then passes every
 * field into a new profile, and any optional field left unset stays null.
 */
package com.jallelor.sdk.public_;

import androidx.annotation.NonNull;

import com.jallelor.sdk.cameray.CameraFacing;
import com.jallelor.sdk.cameray.CameraSdk;
import com.jallelor.sdk.class_.SessionListener;

public class DeviceProfile {
	private final String token;
	private final String url;
	private final String apiKey;
	private final CameraFacing options;
	private final CameraSdk settings;
	private final SessionListener listener;
	private final Double timeoutSeconds;

	public DeviceProfile(String token, String url, String apiKey, CameraFacing options, CameraSdk settings, Double timeoutSeconds, SessionListener listener) {
		this.token = token;
		this.url = url;
		this.apiKey = apiKey;
		this.options = options;
		this.settings = settings;
		this.timeoutSeconds = timeoutSeconds;
		this.listener = listener;
	}

	public static class Builder {
		private String token;
		private String url;
		private String apiKey;
		private CameraFacing options;
		private CameraSdk settings;
		private SessionListener listener;
		private Double timeoutSeconds;

		/**
		 * These three values are required, but nothing here checks them for null or emptiness.
		 */
		public Builder(String token, String url, String apiKey) {
			this.token = token;
			this.url = url;
			this.apiKey = apiKey;
		}

		public Builder setOptions(CameraFacing options) {
			this.options = options;
			return this;
		}

		public Builder setSettings(CameraSdk settings) {
			this.settings = settings;
			return this;
		}

		public Builder setListener(SessionListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * Each call creates a new profile, so one builder can produce several profiles.
		 */
		public DeviceProfile build() {
			return new DeviceProfile(token, url, apiKey, options, settings, timeoutSeconds, listener);
		}
	}

	public String getToken() {
		return token;
	}

	public CameraFacing getOptions() {
		return options;
	}

	public String getUrl() {
		return url;
	}

	public Double getTimeoutSeconds() {
		return timeoutSeconds;
	}

	/**
	 * Lets callers check for settings before calling getSettings, which returns null when none
	 * were given.
	 */
	public boolean hasSettings() {
		return settings != null;
	}

	public CameraSdk getSettings() {
		return settings;
	}

	public SessionListener getListener() {
		return listener;
	}

	@NonNull
	@Override
	public String toString() {
		// Joins only the three strings with " | "; the optional fields are left out.
		return token + " | " + url + " | " + apiKey;
	}

	public String getApiKey() {
		return apiKey;
	}
}
