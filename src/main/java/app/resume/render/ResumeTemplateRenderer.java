/*
 * Builds one résumé as a single HTML string from template assets and the stored résumé records.
 * render() picks one of seven render methods by templateIndex. Each one parses its template's main
 * page and, for every placeholder element it finds, builds the section from the shared section
 * markup, appending one freshly parsed subsection per record. The fill and separator helpers
 * remove any element whose value is blank, so empty fields disappear instead of rendering as empty
 * gaps. Last, the template's five stylesheets are read, wrapped in style tags and passed with the
 * body to RenderTextHelper.injectStyles.
 */
package app.resume.render;

import app.database.dao.DateFormats;
import app.resume.ui.ResumeNavigator;

import com.calraren.resumebuilder.resume.ViewResumeActivity;
import com.google.android.gms.internal.ads.ResumeData;

import parser.HtmlParser;

import helper.RenderTextHelper;

import app.database.entity.Achievement;
import app.database.entity.Education;
import app.database.entity.PersonalDetails;
import app.database.entity.Project;
import app.database.entity.SkillCategoryEntity;
import app.database.entity.WorkExperience;

import java.util.List;
import java.util.stream.Collectors;

import dom.Element;
import dom.HtmlDocument;

/**
 * Holds the record source and the asset reader that every render method shares. templateIndex is
 * final, so one instance renders one template for its whole life. The two object fields are
 * public, so a caller may replace them between calls to render().
 */
public final class ResumeTemplateRenderer {

    /**
     * Source of every record list and of the personal details. Each render method queries it only
     * for placeholders its main page contains, so a template without a section-projects element
     * never asks for projects.
     */
    public ResumeData resumeData;
    /**
     * Selects both the render method and the section asset. Values 0 to 5 map to specific
     * templates. Any other value, including a negative one, reaches the default branches, which
     * use template 2.
     */
    public final int templateIndex;
    /**
     * Reads template files by relative asset path and returns their text. The render methods and
     * getSectionHtml() read markup and stylesheets through it, so it must be non-null before
     * render() runs.
     */
    public ResumeNavigator assetLoader;

    /**
     * Only templateIndex is set here, so resumeData and assetLoader stay null. A caller using this
     * constructor must assign both public fields before calling render(), because every render
     * method dereferences them on its first steps.
     */
    public ResumeTemplateRenderer(int templateIndex) {
        this.templateIndex = templateIndex;
    }

    /**
     * Every branch builds the same loader and the same data object. templateIndex only picks the
     * markup later, in render() and getSectionHtml(). useGeminiOptimization is only passed on to
     * the ResumeData constructor.
     */
    public ResumeTemplateRenderer(ViewResumeActivity activity, int resumeId, boolean useGeminiOptimization, int templateIndex) {
        this.templateIndex = templateIndex;

        // These case numbers match the ones in render() and getSectionHtml(). Adding a template
        // means adding a case with the same index to all three switches, or the markup and the
        // section asset will come from different templates.
        switch (templateIndex) {
            case 0:
                // Template 5
                assetLoader = new ResumeNavigator(activity);
                resumeData = new ResumeData(activity, resumeId, useGeminiOptimization);
                break;

            case 1:
                // Template 4
                assetLoader = new ResumeNavigator(activity);
                resumeData = new ResumeData(activity, resumeId, useGeminiOptimization);
                break;

            case 2:
                // Template 1
                assetLoader = new ResumeNavigator(activity);
                resumeData = new ResumeData(activity, resumeId, useGeminiOptimization);
                break;

            case 3:
                // Template 7
                assetLoader = new ResumeNavigator(activity);
                resumeData = new ResumeData(activity, resumeId, useGeminiOptimization);
                break;

            case 4:
                // Template 6
                assetLoader = new ResumeNavigator(activity);
                resumeData = new ResumeData(activity, resumeId, useGeminiOptimization);
                break;

            case 5:
                // Template 3
                assetLoader = new ResumeNavigator(activity);
                resumeData = new ResumeData(activity, resumeId, useGeminiOptimization);
                break;

            default:
                // Fallback to Template 2
                assetLoader = new ResumeNavigator(activity);
                resumeData = new ResumeData(activity, resumeId, useGeminiOptimization);
                break;
        }
    }

    /**
     * Dispatches on templateIndex using the same index-to-template mapping as getSectionHtml().
     * Example: templateIndex 3 runs renderTemplate7(), whose sections are built from
     * resume_template_7/section/section.html. An index of 9 or -1 runs renderTemplate2(). Each
     * call rebuilds the page from the assets and the current data, and this class keeps no result
     * between calls.
     */
    public String render() {

        switch (templateIndex) {

            case 0:
                // Template 5
                return renderTemplate5();

            case 1:
                // Template 4
                return renderTemplate4();

            case 2:
                return renderTemplate1();

            case 3:
                return renderTemplate7();

            case 4:
                return renderTemplate6();

            case 5:
                return renderTemplate3();

            default:
                return renderTemplate2();
        }
    }

    /**
     * Renders template 1, reached when templateIndex is 2. It fills up to six placeholders found
     * by element name in the main asset. Each placeholder is handled on its own, so one missing
     * from the markup only skips that section and its data query. Where the sections appear on the
     * page is set by index.html, not by the order of the blocks below.
     */
    private String renderTemplate1() {

        ResumeData data = this.resumeData;
        ResumeNavigator loader = this.assetLoader;

        // ----------------------------------------------------
        // PATH CONFIG
        // ----------------------------------------------------
        String mainPath =
            "resume_templates/resume_template_1/main/index.html";

        // Achievements, education, projects and work experience all share this subsection asset.
        // Each maps its record onto the five numbered content slots, and any slot it has no value
        // for is removed.
        String subsectionPath =
            "resume_templates/resume_template_1/subsection/subsection.html";

        // Personal details have their own markup, with seven content slots and four separators. It
        // is filled once, not once per record.
        String personalPath =
            "resume_templates/resume_template_1/subsection/subsection-personal-details.html";

        // The skills markup has two slots, the category name and the joined skill list. It is
        // parsed once per category.
        String skillsPath =
            "resume_templates/resume_template_1/subsection/subsection-skills.html";


        // ----------------------------------------------------
        // FILL DATA INTO MAIN HTML
        // ----------------------------------------------------

        String mainHtml = loader.readAsset(mainPath);
        getSectionHtml();
        // doc is the only page-level tree. Every section writes into one of its placeholders, and
        // its serialized form becomes the body passed to injectStyles at the end.
        HtmlDocument doc = HtmlParser.parse(mainHtml);

        // ====================================================
        // ACHIEVEMENTS SECTION
        // ====================================================

        Element achieve = doc.selectFirst("section-achievements");

        // No section-achievements element means the section is skipped and data.achievements() is never
        // called.
        if (achieve != null) {

            // A fresh parse per section gives each section its own title and content elements to
            // fill, starting from the untouched section asset.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            // title and content are found by element name. If content is missing, the loop below
            // appends nothing, yet the serialized section is still written, so only the heading
            // shows.
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("ACHIEVEMENTS");

            List<Achievement> list = data.achievements();
            String sectionOut;

            // An empty list writes an empty string into the placeholder, so neither a heading nor
            // an empty frame appears. One or more records keep the heading.
            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Achievement achievement : list) {
                    // The subsection asset is read and parsed again for every record, so each
                    // achievement gets its own element tree to fill and append.
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    // Achievements carry one text only. Passing null for slots 1 to 4 makes the
                    // fill helper remove those elements, leaving slot 5 with the achievement.
                    fillElementTemplate1(subDoc, "subsection-content-1", null);
                    fillElementTemplate1(subDoc, "subsection-content-2", null);
                    fillElementTemplate1(subDoc, "subsection-content-3", null);
                    fillElementTemplate1(subDoc, "subsection-content-4", null);
                    fillElementTemplate1(subDoc, "subsection-content-5", achievement.achievement);
                    // sub is looked up before the fills and appended after them, so the appended
                    // subsection carries the filled and pruned slots. If the asset has no
                    // subsection element, the record adds nothing.
                    if (sub != null && content != null) content.append(sub);
                }
                // The whole section document is serialized, not just its content element, so any
                // wrapper markup in section.html around the title and content is kept.
                sectionOut = tplDoc.html();
            }
            achieve.setHtml(sectionOut);
        }

        // ====================================================
        // EDUCATION SECTION
        // ====================================================
        Element edu = doc.selectFirst("section-educations");

        // Education uses all five slots: course, university, date range, grade and description.
        // Any blank one is removed by the fill helper.
        if (edu != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("EDUCATION");

            List<Education> list = data.educations();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Education education : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate1(subDoc, "subsection-content-1", education.course);
                    fillElementTemplate1(subDoc, "subsection-content-2", education.university);
                    StringBuilder builder = new StringBuilder();
                    // Date range: appendWithSeparator receives the start date, the builder and " -
                    // ", and the end part is appended after whatever it wrote. The end part is the
                    // literal Present when isCurrent is true and DateFormats.format(endDate)
                    // otherwise, so a current entry never reads endDate.
                    RenderTextHelper.appendWithSeparator(education.startDate, builder, " - ");
                    // If the finished range is blank after trimming, the fill helper removes slot
                    // 3 instead of showing an empty line.
                    fillElementTemplate1(subDoc, "subsection-content-3", builder.append(education.isCurrent ? "Present" : DateFormats.format(education.endDate)).toString()); // dates
                    fillElementTemplate1(subDoc, "subsection-content-4", education.grade);
                    fillElementTemplate1(subDoc, "subsection-content-5", education.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            edu.setHtml(sectionOut);
        }

        // ====================================================
        // PERSONAL DETAILS SECTION
        // ====================================================
        Element personal = doc.selectFirst("section-personal-details");

        // Personal details skip the section asset and its title. The filled personal-details
        // markup itself becomes the placeholder's content.
        if (personal != null) {

            PersonalDetails entry = data.personalDetails();

            String out;

            // With no stored personal details, the placeholder is left empty.
            if (entry == null) {
                out = "";
            } else {
                HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(personalPath));
                subDoc.selectFirst("subsection");
                String jobTitle = ""; // no column holds a job title
                // Slot names follow the markup, not the stored columns: address fills the slot
                // held in country, and linkedInProfileUrl fills the one held in portfolio.
                String country = entry.address;
                String portfolio = entry.linkedInProfileUrl;
                String email = entry.email;
                String phone = entry.phone;
                String website = entry.website;
                // The name is upper-cased with String.toUpperCase(), which follows the default
                // locale. The fill helper then trims and escapes it.
                fillElementTemplate1(subDoc, "subsection-content-1", entry.name.toUpperCase());
                // jobTitle is always empty here, so this call always removes slot 2.
                fillElementTemplate1(subDoc, "subsection-content-2", jobTitle);
                fillElementTemplate1(subDoc, "subsection-content-3", country);
                Element port = subDoc.selectFirst("subsection-content-4");
                // Portfolio is written with setText instead of the fill helper, so it is not
                // trimmed and its line breaks are not turned into <br>. A null or whitespace-only
                // value removes the slot, the same blank rule the helper uses.
                if (port != null) {
                    if (portfolio != null && !portfolio.trim().isEmpty()) {
                        port.setText(portfolio);
                    } else {
                        port.remove();
                    }
                }
                fillElementTemplate1(subDoc, "subsection-content-5", email);
                fillElementTemplate1(subDoc, "subsection-content-6", phone);
                fillElementTemplate1(subDoc, "subsection-content-7", website);
                removeSeparatorTemplate1(subDoc, jobTitle, country, "middle-separator-1");
                removeSeparatorTemplate1(subDoc, country, portfolio, "middle-separator-2");
                removeSeparatorTemplate1(subDoc, email, phone, "bottom-separator-1");
                removeSeparatorTemplate1(subDoc, phone, website, "bottom-separator-2");
                out = subDoc.html();
            }

            personal.setHtml(out);
        }

        // ====================================================
        // PROJECTS SECTION
        // ====================================================
        Element proj = doc.selectFirst("section-projects");

        // Projects fill name, link, date range and description. Slot 4 always receives null and is
        // removed.
        if (proj != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("PROJECTS");

            List<Project> list = data.projects();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Project project : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate1(subDoc, "subsection-content-1", project.projectName);
                    fillElementTemplate1(subDoc, "subsection-content-2", project.link);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(project.startDate, builder, " - ");
                    // Projects have no current flag, so the end part is always
                    // DateFormats.format(endDate) and never Present.
                    fillElementTemplate1(subDoc, "subsection-content-3", builder.append(DateFormats.format(project.endDate)).toString()); // dates
                    fillElementTemplate1(subDoc, "subsection-content-4", null);
                    fillElementTemplate1(subDoc, "subsection-content-5", project.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            proj.setHtml(sectionOut);
        }

        // ====================================================
        // SKILLS SECTION
        // ====================================================
        Element skills = doc.selectFirst("section-skills");

        // Skills produce one subsection per category: slot 1 holds the category name and slot 2
        // holds that category's skills joined by ", ".
        if (skills != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("SKILLS");

            List<SkillCategoryEntity> list = data.skillCategories();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (SkillCategoryEntity group : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(skillsPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate1(subDoc, "subsection-content-1", group.skillCategoryName);
                    
                    // skills(group.id) is called once per category, so N categories mean N calls.
                    // The raw List makes the stream raw too, so collect returns Object and the
                    // String cast is needed.
                    List items = data.skills(group.id);
                    // Template 1 passes 4 to SkillTagFormatter, and each render method passes its
                    // own constant. Example: items mapped to "Java", "SQL" and "Git" join as
                    // "Java, SQL, Git". A category with no skills joins to an empty string, which
                    // removes slot 2 and leaves only the name.
                    String joined = (String) items.stream().map(new SkillTagFormatter(4)).collect(Collectors.joining(", "));
                    fillElementTemplate1(subDoc, "subsection-content-2", joined);
                    
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            skills.setHtml(sectionOut);
        }

        // ====================================================
        // WORK EXPERIENCE SECTION
        // ====================================================
        Element work = doc.selectFirst("section-work-experiences");

        // Work entries map job, company, date range, location and description onto slots 1 to 5,
        // with the same Present rule as education.
        if (work != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("WORK EXPERIENCE");

            List<WorkExperience> list = data.workExperiences();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (WorkExperience experience : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate1(subDoc, "subsection-content-1", experience.job);
                    fillElementTemplate1(subDoc, "subsection-content-2", experience.company);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(experience.startDate, builder, " - ");
                    fillElementTemplate1(subDoc, "subsection-content-3", builder.append(experience.isCurrent ? "Present" : DateFormats.format(experience.endDate)).toString()); // dates
                    fillElementTemplate1(subDoc, "subsection-content-4", experience.location);
                    fillElementTemplate1(subDoc, "subsection-content-5", experience.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            work.setHtml(sectionOut);
        }

        // ----------------------------------------------------
        // FINAL HTML SHEET (Injection of all styles)
        // ----------------------------------------------------
        String finalBody = doc.html();

        // The stylesheets are read after the body is serialized and joined in the order main,
        // section, subsection, personal details, skills. When selectors have equal specificity,
        // the later CSS rule wins, so a skills-sheet rule beats a matching rule in the main sheet.
        String mainStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_1/main/index.css"
                ) +
                "</style>";

        String sectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_1/section/section.css"
                ) +
                "</style>";

        String subsectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_1/subsection/subsection.css"
                ) +
                "</style>";

        String personalStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_1/subsection/subsection-personal-details.css"
                ) +
                "</style>";

        String skillsStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_1/subsection/subsection-skills.css"
                ) +
                "</style>";

        // injectStyles receives the body and the whole style block. That helper decides where in
        // the page the block is placed.
        return RenderTextHelper.injectStyles(finalBody, mainStyle + sectionStyle + subsectionStyle + personalStyle + skillsStyle);
    }

    /**
     * Renders template 7, reached when templateIndex is 3. Its steps match renderTemplate1 section
     * by section, but it reads the resume_template_7 assets and calls only the Template7 fill and
     * separator helpers. Those two helpers are the ones to change for this template's filling
     * rules.
     */
    private String renderTemplate7() {

        ResumeData data = this.resumeData;
        ResumeNavigator loader = this.assetLoader;

        // ----------------------------------------------------
        // PATH CONFIG
        // ----------------------------------------------------
        String mainPath =
            "resume_templates/resume_template_7/main/index.html";

        // Shared subsection markup for the four list sections, read again for each record below.
        String subsectionPath =
            "resume_templates/resume_template_7/subsection/subsection.html";

        // Personal-details markup, parsed at most once per render and only when the placeholder
        // and the stored details both exist.
        String personalPath =
            "resume_templates/resume_template_7/subsection/subsection-personal-details.html";

        // Skills markup, parsed once for each skill category.
        String skillsPath =
            "resume_templates/resume_template_7/subsection/subsection-skills.html";

        // ----------------------------------------------------
        // FILL DATA INTO MAIN HTML
        // ----------------------------------------------------

        String mainHtml = loader.readAsset(mainPath);
        getSectionHtml();
        // Sections are written into this tree only through their placeholders, so nothing is added
        // outside those six elements.
        HtmlDocument doc = HtmlParser.parse(mainHtml);

        // ====================================================
        // ACHIEVEMENTS SECTION
        // ====================================================

        Element achieve = doc.selectFirst("section-achievements");

        if (achieve != null) {

            // Each section parse starts from the untouched section asset, so a heading set for one
            // section never shows in another.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("ACHIEVEMENTS");

            // achievements() is queried only when the placeholder exists. The list is walked in
            // the order it is returned, and that order becomes the order on the page.
            List<Achievement> list = data.achievements();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Achievement achievement : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    // For achievements, slots 1 to 4 are removed, leaving the single text slot.
                    fillElementTemplate7(subDoc, "subsection-content-1", null);
                    fillElementTemplate7(subDoc, "subsection-content-2", null);
                    fillElementTemplate7(subDoc, "subsection-content-3", null);
                    fillElementTemplate7(subDoc, "subsection-content-4", null);
                    fillElementTemplate7(subDoc, "subsection-content-5", achievement.achievement);
                    // Records are appended in list order, so five achievements leave content with
                    // five subsection children.
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            achieve.setHtml(sectionOut);
        }

        // ====================================================
        // EDUCATION SECTION
        // ====================================================
        Element edu = doc.selectFirst("section-educations");

        if (edu != null) {

            // Education entries are built the same way as in template 1. Only the section and
            // subsection markup differ per template.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("EDUCATION");

            List<Education> list = data.educations();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Education education : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate7(subDoc, "subsection-content-1", education.course);
                    fillElementTemplate7(subDoc, "subsection-content-2", education.university);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(education.startDate, builder, " - ");
                    // The range is the start part written by appendWithSeparator followed by the
                    // end part. If appendWithSeparator writes "2019 - ", a current entry reads
                    // "2019 - Present".
                    fillElementTemplate7(subDoc, "subsection-content-3", builder.append(education.isCurrent ? "Present" : DateFormats.format(education.endDate)).toString()); // dates
                    fillElementTemplate7(subDoc, "subsection-content-4", education.grade);
                    fillElementTemplate7(subDoc, "subsection-content-5", education.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            edu.setHtml(sectionOut);
        }

        // ====================================================
        // PERSONAL DETAILS SECTION
        // ====================================================
        Element personal = doc.selectFirst("section-personal-details");

        // This personal-details block fills slot 1 before reading the other columns. The order of
        // slots on the page is set by the markup, not by the order of the calls.
        if (personal != null) {

            PersonalDetails entry = data.personalDetails();

            String out;

            if (entry == null) {
                out = "";
            } else {
                HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(personalPath));
                fillElementTemplate7(subDoc, "subsection-content-1", entry.name.toUpperCase());
                String jobTitle = ""; // no column holds a job title
                String country = entry.address;
                String portfolio = entry.linkedInProfileUrl;
                String email = entry.email;
                String phone = entry.phone;
                String website = entry.website;
                fillElementTemplate7(subDoc, "subsection-content-2", jobTitle);
                fillElementTemplate7(subDoc, "subsection-content-3", country);
                // Only slot 4 is kept or removed inline. Every other slot goes through
                // fillElementTemplate7.
                Element port = subDoc.selectFirst("subsection-content-4");
                if (port != null) {
                    if (portfolio != null && !portfolio.trim().isEmpty()) {
                        port.setText(portfolio);
                    } else {
                        port.remove();
                    }
                }
                fillElementTemplate7(subDoc, "subsection-content-5", email);
                fillElementTemplate7(subDoc, "subsection-content-6", phone);
                fillElementTemplate7(subDoc, "subsection-content-7", website);
                // Each separator is checked against the pair of values passed with it: jobTitle
                // and country, country and portfolio, email and phone, phone and website. Example:
                // country "Lyon" with an empty portfolio removes middle-separator-2, while
                // middle-separator-1 goes because jobTitle is empty.
                removeSeparatorTemplate7(subDoc, jobTitle, country, "middle-separator-1");
                removeSeparatorTemplate7(subDoc, country, portfolio, "middle-separator-2");
                removeSeparatorTemplate7(subDoc, email, phone, "bottom-separator-1");
                removeSeparatorTemplate7(subDoc, phone, website, "bottom-separator-2");
                out = subDoc.html();
            }

            personal.setHtml(out);
        }

        // ====================================================
        // PROJECTS SECTION
        // ====================================================
        Element proj = doc.selectFirst("section-projects");

        if (proj != null) {

            // Projects reuse the shared subsection markup, so the link lands in slot 2, the slot
            // where education shows the university.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("PROJECTS");

            List<Project> list = data.projects();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Project project : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate7(subDoc, "subsection-content-1", project.projectName);
                    fillElementTemplate7(subDoc, "subsection-content-2", project.link);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(project.startDate, builder, " - ");
                    // With no current check, the range is always the start part plus the formatted
                    // end date.
                    fillElementTemplate7(subDoc, "subsection-content-3", builder.append(DateFormats.format(project.endDate)).toString()); // dates
                    fillElementTemplate7(subDoc, "subsection-content-4", null);
                    fillElementTemplate7(subDoc, "subsection-content-5", project.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            proj.setHtml(sectionOut);
        }

        // ====================================================
        // SKILLS SECTION
        // ====================================================
        Element skills = doc.selectFirst("section-skills");

        if (skills != null) {

            // A fresh section tree for skills. Its content element collects one skills subsection
            // per category.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("SKILLS");

            List<SkillCategoryEntity> list = data.skillCategories();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (SkillCategoryEntity group : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(skillsPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate7(subDoc, "subsection-content-1", group.skillCategoryName);
                    List items = data.skills(group.id);
                    // Template 7 passes 5 to SkillTagFormatter. The joined text goes through the
                    // fill helper, so it is trimmed and escaped like any other value.
                    String joined = (String) items.stream().map(new SkillTagFormatter(5)).collect(Collectors.joining(", "));
                    fillElementTemplate7(subDoc, "subsection-content-2", joined);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            skills.setHtml(sectionOut);
        }

        // ====================================================
        // WORK EXPERIENCE SECTION
        // ====================================================
        Element work = doc.selectFirst("section-work-experiences");

        if (work != null) {

            // Work experiences appear in the order workExperiences() returns them.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("WORK EXPERIENCE");

            List<WorkExperience> list = data.workExperiences();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (WorkExperience experience : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate7(subDoc, "subsection-content-1", experience.job);
                    fillElementTemplate7(subDoc, "subsection-content-2", experience.company);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(experience.startDate, builder, " - ");
                    // A current job shows Present instead of a formatted end date. A job that is
                    // not current always has its endDate formatted.
                    fillElementTemplate7(subDoc, "subsection-content-3", builder.append(experience.isCurrent ? "Present" : DateFormats.format(experience.endDate)).toString()); // dates
                    fillElementTemplate7(subDoc, "subsection-content-4", experience.location);
                    fillElementTemplate7(subDoc, "subsection-content-5", experience.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            work.setHtml(sectionOut);
        }

        // ----------------------------------------------------
        // FINAL HTML SHEET (Injection of all styles)
        // ----------------------------------------------------
        String finalBody = doc.html();

        // Template 7 stylesheets. Each is wrapped in its own style element, so the five are
        // concatenated as separate blocks rather than merged into one.
        String mainStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_7/main/index.css"
                ) +
                "</style>";

        String sectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_7/section/section.css"
                ) +
                "</style>";

        String subsectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_7/subsection/subsection.css"
                ) +
                "</style>";

        String personalStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_7/subsection/subsection-personal-details.css"
                ) +
                "</style>";

        String skillsStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_7/subsection/subsection-skills.css"
                ) +
                "</style>";

        // The returned string is the complete page, and render() hands it straight back to its
        // caller.
        return RenderTextHelper.injectStyles(finalBody, mainStyle + sectionStyle + subsectionStyle + personalStyle + skillsStyle);
    }

    /**
     * Renders template 6 for templateIndex 4, with the same section logic as the other templates
     * and the Template6 helpers. Each call reads every asset again: the main page, one section
     * asset per placeholder present, one subsection per record, and five stylesheets.
     */
    private String renderTemplate6() {

        ResumeData data = this.resumeData;
        ResumeNavigator loader = this.assetLoader;

        // ----------------------------------------------------
        // PATH CONFIG
        // ----------------------------------------------------
        String mainPath =
            "resume_templates/resume_template_6/main/index.html";

        String subsectionPath =
            "resume_templates/resume_template_6/subsection/subsection.html";

        String personalPath =
            "resume_templates/resume_template_6/subsection/subsection-personal-details.html";

        String skillsPath =
            "resume_templates/resume_template_6/subsection/subsection-skills.html";

        // ----------------------------------------------------
        // FILL DATA INTO MAIN HTML
        // ----------------------------------------------------

        String mainHtml = loader.readAsset(mainPath);
        getSectionHtml();
        // Parsing the main asset first lets each section look up its placeholder. A page with none
        // of the six placeholders still gets its styles injected.
        HtmlDocument doc = HtmlParser.parse(mainHtml);

        // ====================================================
        // ACHIEVEMENTS SECTION
        // ====================================================

        Element achieve = doc.selectFirst("section-achievements");

        // A missing placeholder skips the whole section, including its data query.
        if (achieve != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("ACHIEVEMENTS");

            List<Achievement> list = data.achievements();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Achievement achievement : list) {
                    // The subsection is parsed once per record, so three achievements mean the
                    // asset is read and parsed three times.
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate6(subDoc, "subsection-content-1", null);
                    fillElementTemplate6(subDoc, "subsection-content-2", null);
                    fillElementTemplate6(subDoc, "subsection-content-3", null);
                    fillElementTemplate6(subDoc, "subsection-content-4", null);
                    fillElementTemplate6(subDoc, "subsection-content-5", achievement.achievement);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            achieve.setHtml(sectionOut);
        }

        // ====================================================
        // EDUCATION SECTION
        // ====================================================
        Element edu = doc.selectFirst("section-educations");

        if (edu != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("EDUCATION");

            // The order of the educations() list becomes the order on the page.
            List<Education> list = data.educations();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Education education : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate6(subDoc, "subsection-content-1", education.course);
                    fillElementTemplate6(subDoc, "subsection-content-2", education.university);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(education.startDate, builder, " - ");
                    // Education end part: Present when isCurrent is true, otherwise the formatted
                    // endDate.
                    fillElementTemplate6(subDoc, "subsection-content-3", builder.append(education.isCurrent ? "Present" : DateFormats.format(education.endDate)).toString()); // dates
                    fillElementTemplate6(subDoc, "subsection-content-4", education.grade);
                    fillElementTemplate6(subDoc, "subsection-content-5", education.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            edu.setHtml(sectionOut);
        }

        // ====================================================
        // PERSONAL DETAILS SECTION
        // ====================================================
        Element personal = doc.selectFirst("section-personal-details");

        if (personal != null) {

            // personalDetails() may return null. The branch below handles that by emptying the
            // placeholder instead of filling the markup.
            PersonalDetails entry = data.personalDetails();

            String out;

            if (entry == null) {
                out = "";
            } else {
                HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(personalPath));
                fillElementTemplate6(subDoc, "subsection-content-1", entry.name.toUpperCase());
                String jobTitle = ""; // no column holds a job title
                String country = entry.address;
                String portfolio = entry.linkedInProfileUrl;
                String email = entry.email;
                String phone = entry.phone;
                String website = entry.website;
                // Slot 2 receives the always-empty jobTitle and is removed, which also means
                // middle-separator-1 cannot survive below.
                fillElementTemplate6(subDoc, "subsection-content-2", jobTitle);
                fillElementTemplate6(subDoc, "subsection-content-3", country);
                // Portfolio is kept as typed: it is set as text, untrimmed, whenever it has at
                // least one non-whitespace character.
                Element port = subDoc.selectFirst("subsection-content-4");
                if (port != null) {
                    if (portfolio != null && !portfolio.trim().isEmpty()) {
                        port.setText(portfolio);
                    } else {
                        port.remove();
                    }
                }
                fillElementTemplate6(subDoc, "subsection-content-5", email);
                fillElementTemplate6(subDoc, "subsection-content-6", phone);
                fillElementTemplate6(subDoc, "subsection-content-7", website);
                // A separator stays only when both values it is checked against are non-blank,
                // which is the same test that keeps their slots.
                removeSeparatorTemplate6(subDoc, jobTitle, country, "middle-separator-1");
                removeSeparatorTemplate6(subDoc, country, portfolio, "middle-separator-2");
                removeSeparatorTemplate6(subDoc, email, phone, "bottom-separator-1");
                removeSeparatorTemplate6(subDoc, phone, website, "bottom-separator-2");
                out = subDoc.html();
            }

            personal.setHtml(out);
        }

        // ====================================================
        // PROJECTS SECTION
        // ====================================================
        Element proj = doc.selectFirst("section-projects");

        if (proj != null) {

            // Projects get their own fresh section tree with the PROJECTS heading.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("PROJECTS");

            List<Project> list = data.projects();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Project project : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate6(subDoc, "subsection-content-1", project.projectName);
                    fillElementTemplate6(subDoc, "subsection-content-2", project.link);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(project.startDate, builder, " - ");
                    // The project range always ends with the formatted endDate.
                    fillElementTemplate6(subDoc, "subsection-content-3", builder.append(DateFormats.format(project.endDate)).toString()); // dates
                    fillElementTemplate6(subDoc, "subsection-content-4", null);
                    fillElementTemplate6(subDoc, "subsection-content-5", project.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            proj.setHtml(sectionOut);
        }

        // ====================================================
        // SKILLS SECTION
        // ====================================================
        Element skills = doc.selectFirst("section-skills");

        if (skills != null) {

            // The skills section uses the same section asset as every other list section, and only
            // its subsections come from the skills markup.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("SKILLS");

            List<SkillCategoryEntity> list = data.skillCategories();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (SkillCategoryEntity group : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(skillsPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate6(subDoc, "subsection-content-1", group.skillCategoryName);

                    List items = data.skills(group.id);
                    // Template 6 passes 6 to SkillTagFormatter. The mapped strings are joined by a
                    // comma and a space.
                    String joined = (String) items.stream().map(new SkillTagFormatter(6)).collect(Collectors.joining(", "));
                    fillElementTemplate6(subDoc, "subsection-content-2", joined);

                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            skills.setHtml(sectionOut);
        }

        // ====================================================
        // WORK EXPERIENCE SECTION
        // ====================================================
        Element work = doc.selectFirst("section-work-experiences");

        if (work != null) {

            // Work experience follows the same five-slot layout as education, with location in
            // slot 4 instead of grade.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("WORK EXPERIENCE");

            List<WorkExperience> list = data.workExperiences();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (WorkExperience experience : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate6(subDoc, "subsection-content-1", experience.job);
                    fillElementTemplate6(subDoc, "subsection-content-2", experience.company);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(experience.startDate, builder, " - ");
                    fillElementTemplate6(subDoc, "subsection-content-3", builder.append(experience.isCurrent ? "Present" : DateFormats.format(experience.endDate)).toString()); // dates
                    fillElementTemplate6(subDoc, "subsection-content-4", experience.location);
                    fillElementTemplate6(subDoc, "subsection-content-5", experience.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            work.setHtml(sectionOut);
        }

        // ----------------------------------------------------
        // FINAL HTML SHEET (Injection of all styles)
        // ----------------------------------------------------
        String finalBody = doc.html();

        // Same five-sheet order as the other templates, read from the resume_template_6 folders.
        String mainStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_6/main/index.css"
                ) +
                "</style>";

        String sectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_6/section/section.css"
                ) +
                "</style>";

        String subsectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_6/subsection/subsection.css"
                ) +
                "</style>";

        String personalStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_6/subsection/subsection-personal-details.css"
                ) +
                "</style>";

        String skillsStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_6/subsection/subsection-skills.css"
                ) +
                "</style>";

        // Body and styles are combined by RenderTextHelper, and the result is the page for
        // template 6.
        return RenderTextHelper.injectStyles(finalBody, mainStyle + sectionStyle + subsectionStyle + personalStyle + skillsStyle);
    }

    /**
     * Renders template 5, the template chosen for templateIndex 0. Its section handling matches
     * the other render methods, and it fills slots only through fillElementTemplate5 and
     * removeSeparatorTemplate5.
     */
    private String renderTemplate5() {

        ResumeData data = this.resumeData;
        ResumeNavigator loader = this.assetLoader;

        // ----------------------------------------------------
        // PATH CONFIG
        // ----------------------------------------------------
        String mainPath =
            "resume_templates/resume_template_5/main/index.html";

        String subsectionPath =
            "resume_templates/resume_template_5/subsection/subsection.html";

        String personalPath =
            "resume_templates/resume_template_5/subsection/subsection-personal-details.html";

        String skillsPath =
            "resume_templates/resume_template_5/subsection/subsection-skills.html";

        // ----------------------------------------------------
        // FILL DATA INTO MAIN HTML
        // ----------------------------------------------------

        String mainHtml = loader.readAsset(mainPath);
        getSectionHtml();
        // The main page is parsed once. Every section after this writes into it, and it is
        // serialized only after the last section.
        HtmlDocument doc = HtmlParser.parse(mainHtml);

        // ====================================================
        // ACHIEVEMENTS SECTION
        // ====================================================

        Element achieve = doc.selectFirst("section-achievements");

        // Without a section-achievements element, achievements() is never called.
        if (achieve != null) {

            // The section asset is read from assets again here, through getSectionHtml(), before
            // it is parsed.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("ACHIEVEMENTS");

            List<Achievement> list = data.achievements();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Achievement achievement : list) {
                    // A new subsection tree per achievement keeps the entries independent.
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    // Removing slots 1 to 4 leaves achievements with only the description-style
                    // slot 5.
                    fillElementTemplate5(subDoc, "subsection-content-1", null);
                    fillElementTemplate5(subDoc, "subsection-content-2", null);
                    fillElementTemplate5(subDoc, "subsection-content-3", null);
                    fillElementTemplate5(subDoc, "subsection-content-4", null);
                    fillElementTemplate5(subDoc, "subsection-content-5", achievement.achievement);
                    if (sub != null && content != null) content.append(sub);
                }
                // Serializes the section with its heading and every appended achievement.
                sectionOut = tplDoc.html();
            }
            achieve.setHtml(sectionOut);
        }

        // ====================================================
        // EDUCATION SECTION
        // ====================================================
        Element edu = doc.selectFirst("section-educations");

        if (edu != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("EDUCATION");

            List<Education> list = data.educations();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                // Each education record produces one subsection, and a blank course or university
                // only removes that slot, not the entry.
                for (Education education : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate5(subDoc, "subsection-content-1", education.course);
                    fillElementTemplate5(subDoc, "subsection-content-2", education.university);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(education.startDate, builder, " - ");
                    // Present replaces the end date only when isCurrent is true.
                    fillElementTemplate5(subDoc, "subsection-content-3", builder.append(education.isCurrent ? "Present" : DateFormats.format(education.endDate)).toString()); // dates
                    fillElementTemplate5(subDoc, "subsection-content-4", education.grade);
                    fillElementTemplate5(subDoc, "subsection-content-5", education.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            edu.setHtml(sectionOut);
        }

        // ====================================================
        // PERSONAL DETAILS SECTION
        // ====================================================
        Element personal = doc.selectFirst("section-personal-details");

        if (personal != null) {

            // A null result empties the placeholder, and any other result fills the
            // personal-details markup.
            PersonalDetails entry = data.personalDetails();

            String out;

            if (entry == null) {
                out = "";
            } else {
                HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(personalPath));
                // The upper-cased name fills slot 1 first, and the remaining columns are read
                // afterwards.
                fillElementTemplate5(subDoc, "subsection-content-1", entry.name.toUpperCase());
                String jobTitle = ""; // no column holds a job title
                String country = entry.address;
                String portfolio = entry.linkedInProfileUrl;
                String email = entry.email;
                String phone = entry.phone;
                String website = entry.website;
                fillElementTemplate5(subDoc, "subsection-content-2", jobTitle);
                fillElementTemplate5(subDoc, "subsection-content-3", country);
                // An untrimmed portfolio such as " site " is written with its spaces, since this
                // path does not trim.
                Element port = subDoc.selectFirst("subsection-content-4");
                if (port != null) {
                    if (portfolio != null && !portfolio.trim().isEmpty()) {
                        port.setText(portfolio);
                    } else {
                        port.remove();
                    }
                }
                fillElementTemplate5(subDoc, "subsection-content-5", email);
                fillElementTemplate5(subDoc, "subsection-content-6", phone);
                fillElementTemplate5(subDoc, "subsection-content-7", website);
                // The four separator checks run only after every slot call, and each one depends
                // only on its two values.
                removeSeparatorTemplate5(subDoc, jobTitle, country, "middle-separator-1");
                removeSeparatorTemplate5(subDoc, country, portfolio, "middle-separator-2");
                removeSeparatorTemplate5(subDoc, email, phone, "bottom-separator-1");
                removeSeparatorTemplate5(subDoc, phone, website, "bottom-separator-2");
                out = subDoc.html();
            }

            personal.setHtml(out);
        }

        // ====================================================
        // PROJECTS SECTION
        // ====================================================
        Element proj = doc.selectFirst("section-projects");

        if (proj != null) {

            // Projects get a fresh section tree, so the PROJECTS heading is the only title in it.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("PROJECTS");

            List<Project> list = data.projects();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Project project : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate5(subDoc, "subsection-content-1", project.projectName);
                    fillElementTemplate5(subDoc, "subsection-content-2", project.link);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(project.startDate, builder, " - ");
                    // The project range is the start part followed by the formatted endDate, with
                    // no Present case.
                    fillElementTemplate5(subDoc, "subsection-content-3", builder.append(DateFormats.format(project.endDate)).toString()); // dates
                    fillElementTemplate5(subDoc, "subsection-content-4", null);
                    fillElementTemplate5(subDoc, "subsection-content-5", project.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            proj.setHtml(sectionOut);
        }

        // ====================================================
        // SKILLS SECTION
        // ====================================================
        Element skills = doc.selectFirst("section-skills");

        if (skills != null) {

            // Skills start from a fresh section tree like the other lists.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("SKILLS");

            List<SkillCategoryEntity> list = data.skillCategories();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (SkillCategoryEntity group : list) {
                    // The skills subsection asset is read once per category.
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(skillsPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate5(subDoc, "subsection-content-1", group.skillCategoryName);

                    List items = data.skills(group.id);
                    // Template 5 passes 1 to SkillTagFormatter. An empty skill list yields an
                    // empty joined string, and the fill helper then removes slot 2.
                    String joined = (String) items.stream().map(new SkillTagFormatter(1)).collect(Collectors.joining(", "));
                    fillElementTemplate5(subDoc, "subsection-content-2", joined);

                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            skills.setHtml(sectionOut);
        }

        // ====================================================
        // WORK EXPERIENCE SECTION
        // ====================================================
        Element work = doc.selectFirst("section-work-experiences");

        if (work != null) {

            // Work experience uses a fresh section tree with the WORK EXPERIENCE heading.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("WORK EXPERIENCE");

            List<WorkExperience> list = data.workExperiences();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (WorkExperience experience : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate5(subDoc, "subsection-content-1", experience.job);
                    fillElementTemplate5(subDoc, "subsection-content-2", experience.company);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(experience.startDate, builder, " - ");
                    // Current jobs read Present as their end part.
                    fillElementTemplate5(subDoc, "subsection-content-3", builder.append(experience.isCurrent ? "Present" : DateFormats.format(experience.endDate)).toString()); // dates
                    fillElementTemplate5(subDoc, "subsection-content-4", experience.location);
                    fillElementTemplate5(subDoc, "subsection-content-5", experience.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            work.setHtml(sectionOut);
        }

        // ----------------------------------------------------
        // FINAL HTML SHEET (Injection of all styles)
        // ----------------------------------------------------
        String finalBody = doc.html();

        // Template 5 stylesheets, joined in the fixed five-sheet order before injection.
        String mainStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_5/main/index.css"
                ) +
                "</style>";

        String sectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_5/section/section.css"
                ) +
                "</style>";

        String subsectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_5/subsection/subsection.css"
                ) +
                "</style>";

        String personalStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_5/subsection/subsection-personal-details.css"
                ) +
                "</style>";

        String skillsStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_5/subsection/subsection-skills.css"
                ) +
                "</style>";

        // Returns the finished page for template 5.
        return RenderTextHelper.injectStyles(finalBody, mainStyle + sectionStyle + subsectionStyle + personalStyle + skillsStyle);
    }

    /**
     * Renders template 4 for templateIndex 1. Every section here follows the same steps as in the
     * other render methods, and filling goes through the Template4 helpers only.
     */
    private String renderTemplate4() {

        ResumeData data = this.resumeData;
        ResumeNavigator loader = this.assetLoader;

        // ----------------------------------------------------
        // PATH CONFIG
        // ----------------------------------------------------
        String mainPath =
            "resume_templates/resume_template_4/main/index.html";

        String subsectionPath =
            "resume_templates/resume_template_4/subsection/subsection.html";

        String personalPath =
            "resume_templates/resume_template_4/subsection/subsection-personal-details.html";

        String skillsPath =
            "resume_templates/resume_template_4/subsection/subsection-skills.html";

        // ----------------------------------------------------
        // FILL DATA INTO MAIN HTML
        // ----------------------------------------------------

        String mainHtml = loader.readAsset(mainPath);
        getSectionHtml();
        // Placeholders are looked up in this parsed main page. Their names are fixed strings that
        // index.html has to use for a section to appear.
        HtmlDocument doc = HtmlParser.parse(mainHtml);

        // ====================================================
        // ACHIEVEMENTS SECTION
        // ====================================================

        Element achieve = doc.selectFirst("section-achievements");

        // This section is skipped entirely when the main markup lacks its placeholder.
        if (achieve != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("ACHIEVEMENTS");

            List<Achievement> list = data.achievements();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Achievement achievement : list) {
                    // Each achievement gets a freshly parsed subsection tree.
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    // Slots 1 to 4 get null and are removed, and the achievement text goes to slot
                    // 5.
                    fillElementTemplate4(subDoc, "subsection-content-1", null);
                    fillElementTemplate4(subDoc, "subsection-content-2", null);
                    fillElementTemplate4(subDoc, "subsection-content-3", null);
                    fillElementTemplate4(subDoc, "subsection-content-4", null);
                    fillElementTemplate4(subDoc, "subsection-content-5", achievement.achievement);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            achieve.setHtml(sectionOut);
        }

        // ====================================================
        // EDUCATION SECTION
        // ====================================================
        Element edu = doc.selectFirst("section-educations");

        if (edu != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("EDUCATION");

            List<Education> list = data.educations();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                // Education records map to slots 1 to 5, and blank fields drop their slot.
                for (Education education : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate4(subDoc, "subsection-content-1", education.course);
                    fillElementTemplate4(subDoc, "subsection-content-2", education.university);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(education.startDate, builder, " - ");
                    // The end part is Present for a current record and the formatted endDate
                    // otherwise.
                    fillElementTemplate4(subDoc, "subsection-content-3", builder.append(education.isCurrent ? "Present" : DateFormats.format(education.endDate)).toString()); // dates
                    fillElementTemplate4(subDoc, "subsection-content-4", education.grade);
                    fillElementTemplate4(subDoc, "subsection-content-5", education.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            edu.setHtml(sectionOut);
        }

        // ====================================================
        // PERSONAL DETAILS SECTION
        // ====================================================
        Element personal = doc.selectFirst("section-personal-details");

        if (personal != null) {

            // A null personalDetails() result makes the placeholder empty.
            PersonalDetails entry = data.personalDetails();

            String out;

            if (entry == null) {
                out = "";
            } else {
                // Here every column is read before any slot is filled, and the result is the same
                // as the other templates' order, since each slot call is independent.
                HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(personalPath));
                String jobTitle = ""; // no column holds a job title
                String country = entry.address;
                String portfolio = entry.linkedInProfileUrl;
                String email = entry.email;
                String phone = entry.phone;
                String website = entry.website;
                fillElementTemplate4(subDoc, "subsection-content-1", entry.name.toUpperCase());
                fillElementTemplate4(subDoc, "subsection-content-2", jobTitle);
                fillElementTemplate4(subDoc, "subsection-content-3", country);
                // Portfolio is written with setText when it has content and removed when it is
                // null or blank.
                Element port = subDoc.selectFirst("subsection-content-4");
                if (port != null) {
                    if (portfolio != null && !portfolio.trim().isEmpty()) {
                        port.setText(portfolio);
                    } else {
                        port.remove();
                    }
                }
                fillElementTemplate4(subDoc, "subsection-content-5", email);
                fillElementTemplate4(subDoc, "subsection-content-6", phone);
                fillElementTemplate4(subDoc, "subsection-content-7", website);
                // Separators follow the blank state of the two values passed with each. Example:
                // phone "123" with website null removes bottom-separator-2 but keeps
                // bottom-separator-1 when email is set.
                removeSeparatorTemplate4(subDoc, jobTitle, country, "middle-separator-1");
                removeSeparatorTemplate4(subDoc, country, portfolio, "middle-separator-2");
                removeSeparatorTemplate4(subDoc, email, phone, "bottom-separator-1");
                removeSeparatorTemplate4(subDoc, phone, website, "bottom-separator-2");
                out = subDoc.html();
            }

            personal.setHtml(out);
        }

        // ====================================================
        // PROJECTS SECTION
        // ====================================================
        Element proj = doc.selectFirst("section-projects");

        if (proj != null) {

            // Projects start from a fresh section tree.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("PROJECTS");

            List<Project> list = data.projects();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Project project : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate4(subDoc, "subsection-content-1", project.projectName);
                    fillElementTemplate4(subDoc, "subsection-content-2", project.link);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(project.startDate, builder, " - ");
                    // The project range ends with DateFormats.format(endDate) in every case.
                    fillElementTemplate4(subDoc, "subsection-content-3", builder.append(DateFormats.format(project.endDate)).toString()); // dates
                    fillElementTemplate4(subDoc, "subsection-content-4", null);
                    fillElementTemplate4(subDoc, "subsection-content-5", project.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            proj.setHtml(sectionOut);
        }

        // ====================================================
        // SKILLS SECTION
        // ====================================================
        Element skills = doc.selectFirst("section-skills");

        if (skills != null) {

            // The skills section is rebuilt from the section asset, like every other list section.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("SKILLS");

            List<SkillCategoryEntity> list = data.skillCategories();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (SkillCategoryEntity group : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(skillsPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate4(subDoc, "subsection-content-1", group.skillCategoryName);

                    List items = data.skills(group.id);
                    // Template 4 passes 2 to SkillTagFormatter before the skills are joined with
                    // ", ".
                    String joined = (String) items.stream().map(new SkillTagFormatter(2)).collect(Collectors.joining(", "));
                    fillElementTemplate4(subDoc, "subsection-content-2", joined);

                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            skills.setHtml(sectionOut);
        }

        // ====================================================
        // WORK EXPERIENCE SECTION
        // ====================================================
        Element work = doc.selectFirst("section-work-experiences");

        if (work != null) {

            // Work experience is built in the same order as in every template: job, company,
            // range, location, description.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("WORK EXPERIENCE");

            List<WorkExperience> list = data.workExperiences();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (WorkExperience experience : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate4(subDoc, "subsection-content-1", experience.job);
                    fillElementTemplate4(subDoc, "subsection-content-2", experience.company);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(experience.startDate, builder, " - ");
                    // A current job's range ends with Present.
                    fillElementTemplate4(subDoc, "subsection-content-3", builder.append(experience.isCurrent ? "Present" : DateFormats.format(experience.endDate)).toString()); // dates
                    fillElementTemplate4(subDoc, "subsection-content-4", experience.location);
                    fillElementTemplate4(subDoc, "subsection-content-5", experience.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            work.setHtml(sectionOut);
        }

        // ----------------------------------------------------
        // FINAL HTML SHEET (Injection of all styles)
        // ----------------------------------------------------
        String finalBody = doc.html();

        // Template 4's five stylesheets, in the fixed order.
        String mainStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_4/main/index.css"
                ) +
                "</style>";

        String sectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_4/section/section.css"
                ) +
                "</style>";

        String subsectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_4/subsection/subsection.css"
                ) +
                "</style>";

        String personalStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_4/subsection/subsection-personal-details.css"
                ) +
                "</style>";

        String skillsStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_4/subsection/subsection-skills.css"
                ) +
                "</style>";

        // Returns the styled page for template 4.
        return RenderTextHelper.injectStyles(finalBody, mainStyle + sectionStyle + subsectionStyle + personalStyle + skillsStyle);
    }

    /**
     * Renders template 3 for templateIndex 5, using the Template3 helpers. It follows the same
     * section steps as renderTemplate1, with its own skill formatter constant.
     */
    private String renderTemplate3() {

        ResumeData data = this.resumeData;
        ResumeNavigator loader = this.assetLoader;

        // ----------------------------------------------------
        // PATH CONFIG
        // ----------------------------------------------------
        String mainPath =
            "resume_templates/resume_template_3/main/index.html";

        String subsectionPath =
            "resume_templates/resume_template_3/subsection/subsection.html";

        String personalPath =
            "resume_templates/resume_template_3/subsection/subsection-personal-details.html";

        String skillsPath =
            "resume_templates/resume_template_3/subsection/subsection-skills.html";

        // ----------------------------------------------------
        // FILL DATA INTO MAIN HTML
        // ----------------------------------------------------

        String mainHtml = loader.readAsset(mainPath);
        getSectionHtml();
        // The main page tree that receives every section.
        HtmlDocument doc = HtmlParser.parse(mainHtml);

        // ====================================================
        // ACHIEVEMENTS SECTION
        // ====================================================

        Element achieve = doc.selectFirst("section-achievements");

        // The achievements section is built only when its placeholder exists.
        if (achieve != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("ACHIEVEMENTS");

            List<Achievement> list = data.achievements();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Achievement achievement : list) {
                    // A fresh subsection tree for each achievement.
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    // Only slot 5 stays for achievements, since slots 1 to 4 get null.
                    fillElementTemplate3(subDoc, "subsection-content-1", null);
                    fillElementTemplate3(subDoc, "subsection-content-2", null);
                    fillElementTemplate3(subDoc, "subsection-content-3", null);
                    fillElementTemplate3(subDoc, "subsection-content-4", null);
                    fillElementTemplate3(subDoc, "subsection-content-5", achievement.achievement);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            achieve.setHtml(sectionOut);
        }

        // ====================================================
        // EDUCATION SECTION
        // ====================================================
        Element edu = doc.selectFirst("section-educations");

        if (edu != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("EDUCATION");

            List<Education> list = data.educations();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                // Education: one subsection per record, in list order.
                for (Education education : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate3(subDoc, "subsection-content-1", education.course);
                    fillElementTemplate3(subDoc, "subsection-content-2", education.university);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(education.startDate, builder, " - ");
                    // Current records end with Present, and the others end with the formatted
                    // endDate.
                    fillElementTemplate3(subDoc, "subsection-content-3", builder.append(education.isCurrent ? "Present" : DateFormats.format(education.endDate)).toString()); // dates
                    fillElementTemplate3(subDoc, "subsection-content-4", education.grade);
                    fillElementTemplate3(subDoc, "subsection-content-5", education.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            edu.setHtml(sectionOut);
        }

        // ====================================================
        // PERSONAL DETAILS SECTION
        // ====================================================
        Element personal = doc.selectFirst("section-personal-details");

        if (personal != null) {

            // Personal details fill the dedicated markup when present and empty the placeholder
            // when null.
            PersonalDetails entry = data.personalDetails();

            String out;

            if (entry == null) {
                out = "";
            } else {
                HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(personalPath));
                subDoc.selectFirst("subsection");
                String jobTitle = ""; // no column holds a job title
                String country = entry.address;
                String portfolio = entry.linkedInProfileUrl;
                String email = entry.email;
                String phone = entry.phone;
                String website = entry.website;
                // The name is upper-cased before filling, and the fill helper then trims and
                // escapes it.
                fillElementTemplate3(subDoc, "subsection-content-1", entry.name.toUpperCase());
                fillElementTemplate3(subDoc, "subsection-content-2", jobTitle);
                fillElementTemplate3(subDoc, "subsection-content-3", country);
                // Slot 4 uses setText and does not go through the fill helper.
                Element port = subDoc.selectFirst("subsection-content-4");
                if (port != null) {
                    if (portfolio != null && !portfolio.trim().isEmpty()) {
                        port.setText(portfolio);
                    } else {
                        port.remove();
                    }
                }
                fillElementTemplate3(subDoc, "subsection-content-5", email);
                fillElementTemplate3(subDoc, "subsection-content-6", phone);
                fillElementTemplate3(subDoc, "subsection-content-7", website);
                // Each separator is removed when either of its two values is blank.
                removeSeparatorTemplate3(subDoc, jobTitle, country, "middle-separator-1");
                removeSeparatorTemplate3(subDoc, country, portfolio, "middle-separator-2");
                removeSeparatorTemplate3(subDoc, email, phone, "bottom-separator-1");
                removeSeparatorTemplate3(subDoc, phone, website, "bottom-separator-2");
                out = subDoc.html();
            }

            personal.setHtml(out);
        }

        // ====================================================
        // PROJECTS SECTION
        // ====================================================
        Element proj = doc.selectFirst("section-projects");

        if (proj != null) {

            // Projects: a fresh section tree with the PROJECTS heading.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("PROJECTS");

            List<Project> list = data.projects();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Project project : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate3(subDoc, "subsection-content-1", project.projectName);
                    fillElementTemplate3(subDoc, "subsection-content-2", project.link);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(project.startDate, builder, " - ");
                    // The project range always uses the formatted endDate.
                    fillElementTemplate3(subDoc, "subsection-content-3", builder.append(DateFormats.format(project.endDate)).toString()); // dates
                    fillElementTemplate3(subDoc, "subsection-content-4", null);
                    fillElementTemplate3(subDoc, "subsection-content-5", project.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            proj.setHtml(sectionOut);
        }

        // ====================================================
        // SKILLS SECTION
        // ====================================================
        Element skills = doc.selectFirst("section-skills");

        if (skills != null) {

            // Skills: one subsection per category inside a fresh section tree.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("SKILLS");

            List<SkillCategoryEntity> list = data.skillCategories();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (SkillCategoryEntity group : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(skillsPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate3(subDoc, "subsection-content-1", group.skillCategoryName);

                    List items = data.skills(group.id);
                    // Template 3 passes 8 to SkillTagFormatter. The joined text fills slot 2 and
                    // is removed when it is blank.
                    String joined = (String) items.stream().map(new SkillTagFormatter(8)).collect(Collectors.joining(", "));
                    fillElementTemplate3(subDoc, "subsection-content-2", joined);

                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            skills.setHtml(sectionOut);
        }

        // ====================================================
        // WORK EXPERIENCE SECTION
        // ====================================================
        Element work = doc.selectFirst("section-work-experiences");

        if (work != null) {

            // Work experience: a fresh section tree with one subsection per job.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("WORK EXPERIENCE");

            List<WorkExperience> list = data.workExperiences();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (WorkExperience experience : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate3(subDoc, "subsection-content-1", experience.job);
                    fillElementTemplate3(subDoc, "subsection-content-2", experience.company);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(experience.startDate, builder, " - ");
                    // The end part is Present for a current job.
                    fillElementTemplate3(subDoc, "subsection-content-3", builder.append(experience.isCurrent ? "Present" : DateFormats.format(experience.endDate)).toString()); // dates
                    fillElementTemplate3(subDoc, "subsection-content-4", experience.location);
                    fillElementTemplate3(subDoc, "subsection-content-5", experience.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            work.setHtml(sectionOut);
        }

        // ----------------------------------------------------
        // FINAL HTML SHEET (Injection of all styles)
        // ----------------------------------------------------
        String finalBody = doc.html();

        // Template 3 stylesheets in the fixed five-sheet order.
        String mainStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_3/main/index.css"
                ) +
                "</style>";

        String sectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_3/section/section.css"
                ) +
                "</style>";

        String subsectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_3/subsection/subsection.css"
                ) +
                "</style>";

        String personalStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_3/subsection/subsection-personal-details.css"
                ) +
                "</style>";

        String skillsStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_3/subsection/subsection-skills.css"
                ) +
                "</style>";

        // Returns the styled page for template 3.
        return RenderTextHelper.injectStyles(finalBody, mainStyle + sectionStyle + subsectionStyle + personalStyle + skillsStyle);
    }

    /**
     * Renders template 2, used for every templateIndex outside 0 to 5. It follows the same section
     * steps as the others and calls only the Template2 fill and separator helpers.
     */
    private String renderTemplate2() {

        ResumeData data = this.resumeData;
        ResumeNavigator loader = this.assetLoader;

        // ----------------------------------------------------
        // PATH CONFIG
        // ----------------------------------------------------
        String mainPath =
            "resume_templates/resume_template_2/main/index.html";

        String subsectionPath =
            "resume_templates/resume_template_2/subsection/subsection.html";

        String personalPath =
            "resume_templates/resume_template_2/subsection/subsection-personal-details.html";

        String skillsPath =
            "resume_templates/resume_template_2/subsection/subsection-skills.html";

        // ----------------------------------------------------
        // FILL DATA INTO MAIN HTML
        // ----------------------------------------------------

        String mainHtml = loader.readAsset(mainPath);
        getSectionHtml();
        // All six sections write into placeholders of this tree.
        HtmlDocument doc = HtmlParser.parse(mainHtml);

        // ====================================================
        // ACHIEVEMENTS SECTION
        // ====================================================

        Element achieve = doc.selectFirst("section-achievements");

        // The achievements section is skipped when the placeholder is missing from index.html.
        if (achieve != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("ACHIEVEMENTS");

            List<Achievement> list = data.achievements();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Achievement achievement : list) {
                    // Each achievement gets a fresh subsection parse.
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    // For achievements, slots 1 to 4 are removed and slot 5 holds the text.
                    fillElementTemplate2(subDoc, "subsection-content-1", null);
                    fillElementTemplate2(subDoc, "subsection-content-2", null);
                    fillElementTemplate2(subDoc, "subsection-content-3", null);
                    fillElementTemplate2(subDoc, "subsection-content-4", null);
                    fillElementTemplate2(subDoc, "subsection-content-5", achievement.achievement);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            achieve.setHtml(sectionOut);
        }

        // ====================================================
        // EDUCATION SECTION
        // ====================================================
        Element edu = doc.selectFirst("section-educations");

        if (edu != null) {

            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("EDUCATION");

            List<Education> list = data.educations();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                // Education records are appended in the order educations() returns them.
                for (Education education : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate2(subDoc, "subsection-content-1", education.course);
                    fillElementTemplate2(subDoc, "subsection-content-2", education.university);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(education.startDate, builder, " - ");
                    // Present replaces the end date for a current record.
                    fillElementTemplate2(subDoc, "subsection-content-3", builder.append(education.isCurrent ? "Present" : DateFormats.format(education.endDate)).toString()); // dates
                    fillElementTemplate2(subDoc, "subsection-content-4", education.grade);
                    fillElementTemplate2(subDoc, "subsection-content-5", education.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            edu.setHtml(sectionOut);
        }

        // ====================================================
        // PERSONAL DETAILS SECTION
        // ====================================================
        Element personal = doc.selectFirst("section-personal-details");

        if (personal != null) {

            // When personalDetails() returns null, the placeholder is emptied.
            PersonalDetails entry = data.personalDetails();

            String out;

            if (entry == null) {
                out = "";
            } else {
                HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(personalPath));
                subDoc.selectFirst("subsection");
                // The name is upper-cased and fills slot 1 before the other columns are read.
                fillElementTemplate2(subDoc, "subsection-content-1", entry.name.toUpperCase());
                String jobTitle = ""; // no column holds a job title
                String country = entry.address;
                String portfolio = entry.linkedInProfileUrl;
                String email = entry.email;
                String phone = entry.phone;
                String website = entry.website;
                fillElementTemplate2(subDoc, "subsection-content-2", jobTitle);
                fillElementTemplate2(subDoc, "subsection-content-3", country);
                // Portfolio is written directly with setText when non-blank and removed otherwise.
                Element port = subDoc.selectFirst("subsection-content-4");
                if (port != null) {
                    if (portfolio != null && !portfolio.trim().isEmpty()) {
                        port.setText(portfolio);
                    } else {
                        port.remove();
                    }
                }
                fillElementTemplate2(subDoc, "subsection-content-5", email);
                fillElementTemplate2(subDoc, "subsection-content-6", phone);
                fillElementTemplate2(subDoc, "subsection-content-7", website);
                // The separator checks use the same blank rule as the fill helper.
                removeSeparatorTemplate2(subDoc, jobTitle, country, "middle-separator-1");
                removeSeparatorTemplate2(subDoc, country, portfolio, "middle-separator-2");
                removeSeparatorTemplate2(subDoc, email, phone, "bottom-separator-1");
                removeSeparatorTemplate2(subDoc, phone, website, "bottom-separator-2");
                out = subDoc.html();
            }

            personal.setHtml(out);
        }

        // ====================================================
        // PROJECTS SECTION
        // ====================================================
        Element proj = doc.selectFirst("section-projects");

        if (proj != null) {

            // Projects: a fresh section tree.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("PROJECTS");

            List<Project> list = data.projects();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (Project project : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate2(subDoc, "subsection-content-1", project.projectName);
                    fillElementTemplate2(subDoc, "subsection-content-2", project.link);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(project.startDate, builder, " - ");
                    // The project end part is always the formatted endDate.
                    fillElementTemplate2(subDoc, "subsection-content-3", builder.append(DateFormats.format(project.endDate)).toString()); // dates
                    fillElementTemplate2(subDoc, "subsection-content-4", null);
                    fillElementTemplate2(subDoc, "subsection-content-5", project.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            proj.setHtml(sectionOut);
        }

        // ====================================================
        // SKILLS SECTION
        // ====================================================
        Element skills = doc.selectFirst("section-skills");

        if (skills != null) {

            // Skills: a fresh section tree that collects one subsection per category.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("SKILLS");

            List<SkillCategoryEntity> list = data.skillCategories();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (SkillCategoryEntity group : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(skillsPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate2(subDoc, "subsection-content-1", group.skillCategoryName);

                    List items = data.skills(group.id);
                    // Template 2 passes 9 to SkillTagFormatter, and the results are joined by ",
                    // ".
                    String joined = (String) items.stream().map(new SkillTagFormatter(9)).collect(Collectors.joining(", "));
                    fillElementTemplate2(subDoc, "subsection-content-2", joined);

                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            skills.setHtml(sectionOut);
        }

        // ====================================================
        // WORK EXPERIENCE SECTION
        // ====================================================
        Element work = doc.selectFirst("section-work-experiences");

        if (work != null) {

            // Work experience: a fresh section tree with the WORK EXPERIENCE heading.
            HtmlDocument tplDoc = HtmlParser.parse(getSectionHtml());
            
            Element title = tplDoc.selectFirst("section-title");
            Element content = tplDoc.selectFirst("section-content");

            if (title != null) title.setText("WORK EXPERIENCE");

            List<WorkExperience> list = data.workExperiences();
            String sectionOut;

            if (list.isEmpty()) {
                sectionOut = "";
            } else {
                for (WorkExperience experience : list) {
                    HtmlDocument subDoc = HtmlParser.parse(loader.readAsset(subsectionPath));
                    Element sub = subDoc.selectFirst("subsection");
                    fillElementTemplate2(subDoc, "subsection-content-1", experience.job);
                    fillElementTemplate2(subDoc, "subsection-content-2", experience.company);
                    StringBuilder builder = new StringBuilder();
                    RenderTextHelper.appendWithSeparator(experience.startDate, builder, " - ");
                    // A current job ends its range with Present.
                    fillElementTemplate2(subDoc, "subsection-content-3", builder.append(experience.isCurrent ? "Present" : DateFormats.format(experience.endDate)).toString()); // dates
                    fillElementTemplate2(subDoc, "subsection-content-4", experience.location);
                    fillElementTemplate2(subDoc, "subsection-content-5", experience.description);
                    if (sub != null && content != null) content.append(sub);
                }
                sectionOut = tplDoc.html();
            }
            work.setHtml(sectionOut);
        }

        // ----------------------------------------------------
        // FINAL HTML SHEET (Injection of all styles)
        // ----------------------------------------------------
        String finalBody = doc.html();

        // Template 2 stylesheets, joined in the same order as in every other render method.
        String mainStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_2/main/index.css"
                ) +
                "</style>";

        String sectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_2/section/section.css"
                ) +
                "</style>";

        String subsectionStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_2/subsection/subsection.css"
                ) +
                "</style>";

        String personalStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_2/subsection/subsection-personal-details.css"
                ) +
                "</style>";

        String skillsStyle =
                "<style>" +
                loader.readAsset(
                    "resume_templates/resume_template_2/subsection/subsection-skills.css"
                ) +
                "</style>";

        // Returns the styled page for template 2.
        return RenderTextHelper.injectStyles(finalBody, mainStyle + sectionStyle + subsectionStyle + personalStyle + skillsStyle);
    }

    /**
     * Returns the raw section markup for the active template, read from assets again on every
     * call, so each section parses its own copy. The cases match render(): 0 reads template 5, 1
     * template 4, 2 template 1, 3 template 7, 4 template 6, 5 template 3, and anything else
     * template 2.
     */
    public String getSectionHtml() {

        switch (templateIndex) {

            case 0:
                return assetLoader.readAsset(
                    "resume_templates/resume_template_5/section/section.html"
                );

            case 1:
                return assetLoader.readAsset(
                    "resume_templates/resume_template_4/section/section.html"
                );

            case 2:
                return assetLoader.readAsset(
                    "resume_templates/resume_template_1/section/section.html"
                );

            case 3:
                return assetLoader.readAsset(
                    "resume_templates/resume_template_7/section/section.html"
                );

            case 4:
                return assetLoader.readAsset(
                    "resume_templates/resume_template_6/section/section.html"
                );

            case 5:
                return assetLoader.readAsset(
                    "resume_templates/resume_template_3/section/section.html"
                );

            default:
                return assetLoader.readAsset(
                    "resume_templates/resume_template_2/section/section.html"
                );
        }
    }

    /**
     * Fills or removes the first element in doc that matches selector. A missing element is
     * ignored. A null, empty or whitespace-only value removes the element, so the field is dropped
     * from the output instead of rendering empty.
     */
    public static void fillElementTemplate5(HtmlDocument doc, String selector, String value) {

        Element el = doc.selectFirst(selector);
        if (el == null) return;

        // Example: a value of "   " counts as blank and removes the element, just as null does.
        if (value == null || value.trim().isEmpty()) {
            el.remove();
            return;
        }

        // Trims and escapes the value, then turns each "\n" into "<br>", and writes it with setHtml so the
        // breaks render. Example: "  Led team\nShipped app " becomes "Led team<br>Shipped app". A
        // "\r\n" pair keeps its "\r" before the "<br>".
        String clean = HtmlParser.escape(value.trim()).replace("\n", "<br>");
        el.setHtml(clean);
    }

    public static void removeSeparatorTemplate5(HtmlDocument doc, String leftValue, String rightValue, String separatorSelector) {

        Element sep = doc.selectFirst(separatorSelector);
        if (sep == null) return;

        boolean leftExists = leftValue != null && !leftValue.trim().isEmpty();
        boolean rightExists = rightValue != null && !rightValue.trim().isEmpty();

        // remove separator if either side missing
        if (!leftExists || !rightExists) {
            sep.remove();
        }
    }

    /**
     * Same trimming, escaping, <br> conversion and blank-removal rules as fillElementTemplate5,
     * and used only by renderTemplate4.
     */
    public static void fillElementTemplate4(HtmlDocument doc, String selector, String value) {

        Element el = doc.selectFirst(selector);
        if (el == null) return;

        if (value == null || value.trim().isEmpty()) {
            el.remove();
            return;
        }

        String clean = HtmlParser.escape(value.trim()).replace("\n", "<br>");
        el.setHtml(clean);
    }

    /**
     * Separator rule for template 4: the separator stays only when neither value is null, empty or
     * whitespace.
     */
    public static void removeSeparatorTemplate4(HtmlDocument doc, String leftValue, String rightValue, String separatorSelector) {

        Element sep = doc.selectFirst(separatorSelector);
        if (sep == null) return;

        boolean leftExists = leftValue != null && !leftValue.trim().isEmpty();
        boolean rightExists = rightValue != null && !rightValue.trim().isEmpty();

        // remove separator if either side missing
        if (!leftExists || !rightExists) {
            sep.remove();
        }
    }

    /**
     * The fill helper used only by renderTemplate1. It behaves like the other six: a missing
     * element is ignored, a blank value removes the element, and any other value is trimmed,
     * escaped and written with line breaks as <br>.
     */
    public static void fillElementTemplate1(HtmlDocument doc, String selector, String value) {

        Element el = doc.selectFirst(selector);
        if (el == null) return;

        if (value == null || value.trim().isEmpty()) {
            el.remove();
            return;
        }

        String clean = HtmlParser.escape(value.trim()).replace("\n", "<br>");
        el.setHtml(clean);
    }

    /**
     * Separator helper for template 1. Example: jobTitle "" and country "Lyon" remove
     * middle-separator-1.
     */
    public static void removeSeparatorTemplate1(HtmlDocument doc, String leftValue, String rightValue, String separatorSelector) {

        Element sep = doc.selectFirst(separatorSelector);
        if (sep == null) return;

        boolean leftExists = leftValue != null && !leftValue.trim().isEmpty();
        boolean rightExists = rightValue != null && !rightValue.trim().isEmpty();

        // remove separator if either side missing
        if (!leftExists || !rightExists) {
            sep.remove();
        }
    }

    /**
     * The fill helper used only by renderTemplate7, with the same rules as the other fill helpers.
     */
    public static void fillElementTemplate7(HtmlDocument doc, String selector, String value) {

        Element el = doc.selectFirst(selector);
        if (el == null) return;

        if (value == null || value.trim().isEmpty()) {
            el.remove();
            return;
        }

        String clean = HtmlParser.escape(value.trim()).replace("\n", "<br>");
        el.setHtml(clean);
    }

    /**
     * Separator helper for template 7, which removes the separator when either side is blank.
     */
    public static void removeSeparatorTemplate7(HtmlDocument doc, String leftValue, String rightValue, String separatorSelector) {

        Element sep = doc.selectFirst(separatorSelector);
        if (sep == null) return;

        boolean leftExists = leftValue != null && !leftValue.trim().isEmpty();
        boolean rightExists = rightValue != null && !rightValue.trim().isEmpty();

        // remove separator if either side missing
        if (!leftExists || !rightExists) {
            sep.remove();
        }
    }

    /**
     * The fill helper used only by renderTemplate6. Example: "Line one\nLine two" is written as
     * "Line one<br>Line two".
     */
    public static void fillElementTemplate6(HtmlDocument doc, String selector, String value) {

        Element el = doc.selectFirst(selector);
        if (el == null) return;

        if (value == null || value.trim().isEmpty()) {
            el.remove();
            return;
        }

        String clean = HtmlParser.escape(value.trim()).replace("\n", "<br>");
        el.setHtml(clean);
    }

    /**
     * Separator helper for template 6, the same both-sides-present rule as the other separator
     * helpers.
     */
    public static void removeSeparatorTemplate6(HtmlDocument doc, String leftValue, String rightValue, String separatorSelector) {

        Element sep = doc.selectFirst(separatorSelector);
        if (sep == null) return;

        boolean leftExists = leftValue != null && !leftValue.trim().isEmpty();
        boolean rightExists = rightValue != null && !rightValue.trim().isEmpty();

        // remove separator if either side missing
        if (!leftExists || !rightExists) {
            sep.remove();
        }
    }

    /**
     * The fill helper used only by renderTemplate3. Example: null removes the element, while " MIT
     * " is written as "MIT".
     */
    public static void fillElementTemplate3(HtmlDocument doc, String selector, String value) {

        Element el = doc.selectFirst(selector);
        if (el == null) return;

        if (value == null || value.trim().isEmpty()) {
            el.remove();
            return;
        }

        String clean = HtmlParser.escape(value.trim()).replace("\n", "<br>");
        el.setHtml(clean);
    }

    /**
     * Separator helper for template 3, which keeps the separator only when both values are
     * non-blank.
     */
    public static void removeSeparatorTemplate3(HtmlDocument doc, String leftValue, String rightValue, String separatorSelector) {

        Element sep = doc.selectFirst(separatorSelector);
        if (sep == null) return;

        boolean leftExists = leftValue != null && !leftValue.trim().isEmpty();
        boolean rightExists = rightValue != null && !rightValue.trim().isEmpty();

        // remove separator if either side missing
        if (!leftExists || !rightExists) {
            sep.remove();
        }
    }

    /**
     * The fill helper used only by renderTemplate2, including the fallback for unknown indexes.
     * Its rules match the other fill helpers.
     */
    public static void fillElementTemplate2(HtmlDocument doc, String selector, String value) {

        Element el = doc.selectFirst(selector);
        if (el == null) return;

        if (value == null || value.trim().isEmpty()) {
            el.remove();
            return;
        }

        String clean = HtmlParser.escape(value.trim()).replace("\n", "<br>");
        el.setHtml(clean);
    }

    public static void removeSeparatorTemplate2(HtmlDocument doc, String leftValue, String rightValue, String separatorSelector) {

        Element sep = doc.selectFirst(separatorSelector);
        if (sep == null) return;

        boolean leftExists = leftValue != null && !leftValue.trim().isEmpty();
        boolean rightExists = rightValue != null && !rightValue.trim().isEmpty();

        // remove separator if either side missing
        if (!leftExists || !rightExists) {
            sep.remove();
        }
    }
}
