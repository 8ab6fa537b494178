package com.dornebex.mark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import com.dornebex.mark.model_pawn.databinding.ActivityPawnInvestRecordDetailBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The aapt-compiled layout inflates through its binding class, and pinned ids keep their values. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void bindingInflatesItsLayoutWithPinnedIds() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ActivityPawnInvestRecordDetailBinding binding =
                ActivityPawnInvestRecordDetailBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.getRoot());
        assertEquals(R.id.ivHaha, binding.ivHaha.getId());
        // the first commit's R pieces give iv_body this id; public.xml keeps it
        assertEquals(0x7f0b07ce, R.id.iv_body);
        assertEquals("iv_body", context.getResources().getResourceEntryName(0x7f0b07ce));
    }
}
