package styleable;

import app.calraren.resumebuilder.R;

/**
 * The attribute arrays of the custom views (R.styleable), one per view, in the index order each
 * view reads (see res/values/attrs_e.xml).
 */
public final class CustomViewStyleables {
    /** 0 headerIcon, 1 headerTitle. */
    public static final int[] CUSTOM_HEADER = R.styleable.CustomHeader;
    /**
     * 0 cardBackgroundColor, 1 cardIconColor, 2 cardIconSrc, 3 cardIsEmpty, 4 cardIsHighlighted,
     * 5 cardText, 6 cardTextColor, 7 cardTextState.
     */
    public static final int[] CUSTOM_CARD_VIEW = R.styleable.CustomCardView;
    /**
     * 0 buttonBackgroundColor, 1 buttonDrawableLeft, 2 buttonDrawableTint, 3 buttonFlat,
     * 4 buttonText, 5 buttonTextColor.
     */
    public static final int[] CUSTOM_BUTTON = R.styleable.CustomButton;
    /** 0 infoIcon, 1 infoIsError, 2 infoText. */
    public static final int[] CUSTOM_INFO_VIEW = R.styleable.CustomInfoView;
    /** 0 checkBoxHelper, 1 checkBoxIcon, 2 checkBoxText. */
    public static final int[] CUSTOM_CHECK_BOX = R.styleable.CustomCheckBox;
    /** 0 templateIcon, 1 templateIsEmpty, 2 templateIsHighlighted, 3 templateIsPremium, 4 templateTitle. */
    public static final int[] CUSTOM_RESUME_TEMPLATE_VIEW = R.styleable.CustomResumeTemplateView;
}
