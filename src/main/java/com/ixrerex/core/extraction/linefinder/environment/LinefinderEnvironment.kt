package com.ixrerex.core.extraction.linefinder.environment

import com.ixrerex.core.environment.Environment

/**
 * The card finder's files: its engine and configuration.
 */
class LinefinderEnvironment : Environment()
