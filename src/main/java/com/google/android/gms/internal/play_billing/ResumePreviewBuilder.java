package com.google.android.gms.internal.play_billing;

import app.resume.render.ResumeTemplateRenderer;
import app.settings.prefs.CompatWrapper;

import com.calraren.resumebuilder.resume.ViewResumeActivity;

/**
 * Builds the preview page of one resume with the template chosen in the template picker.
 */
public final class ResumePreviewBuilder {
    public int resumeId;
    public ViewResumeActivity activity;
    public CompatWrapper prefs;

    /**
     * Renders the resume (or the sample resume when sampleData is true) into one HTML string,
     * using the template stored under "resume_template" (1 to 10, 0 when none was picked).
     */
    public final String buildHtml(boolean sampleData) {
        int templateIndex = templateIndex(prefs.getInt2("resume_template"));
        return new ResumeTemplateRenderer(activity, resumeId, sampleData, templateIndex).render();
    }

    /**
     * Template number to the renderer's index: template N uses the folder resume_template_N.
     * Templates 8 to 10 have no folder of their own and get template 2, the renderer's fallback.
     * A number outside 1 to 10 (0: never picked) counts as template 1, as in the template picker.
     */
    public static int templateIndex(int templateId) {
        switch (templateId) {
            case 1:
                return 2;
            case 5:
                return 0;
            case 4:
                return 1;
            case 7:
                return 3;
            case 6:
                return 4;
            case 3:
                return 5;
            case 2:
            case 8:
            case 9:
            case 10:
                return 6;
            default:
                return 2;
        }
    }
}
