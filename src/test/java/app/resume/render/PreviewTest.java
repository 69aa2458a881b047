/*
 * Robolectric tests that fill a fresh database with one résumé, open the preview screen and check
 * the HTML it loads into its web view, parsed with Jsoup. Helpers insert rows through DAO write
 * tasks, build first-of-month dates, start ViewResumeActivity with a "resume_id" extra and read
 * back the last page a WebView was given. The chosen template and the sample-data flag live in the
 * shared preferences from Screens.prefs(), so a test sets them before the screen builds its page.
 * The tests cover rendering in one template, sample data across template numbers 1 to 10, the
 * print job name, and leaving out empty sections and blank fields.
 */
package app.resume.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.print.IPrintManager;
import android.print.PrintManager;
import android.webkit.WebView;

import app.calraren.resumebuilder.R;
import app.database.dao.BaseDao;
import app.database.dao.WriteTask;
import app.database.entity.Education;
import app.database.entity.PersonalDetails;
import app.database.entity.ResumeEntity;
import app.database.entity.SkillCategoryEntity;
import app.database.entity.SkillEntity;
import app.database.entity.WorkExperience;
import app.testing.Screens;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.calraren.resumebuilder.resume.ViewResumeActivity;
import com.calraren.resumebuilder.resume.ViewResumeDetailsActivity;

import androidx.room.util.DBUtil;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * Replaced before every test, so rows inserted by one test never reach another.
     */
    private AppDatabase db;

    /**
     * Runs before each test; every helper below writes into this database.
     */
    @Before
    public void open() {
        db = Screens.freshDatabase();
    }

    /**
     * Runs the write task on the DAO's database and blocks until it is done; the result is taken
     * as a Long row id and narrowed to int so it can be used as a foreign key such as resumeId or
     * skillCategoryId.
     */
    private int insert(BaseDao dao, Object entity) {
        return ((Long) DBUtil.performBlocking(dao.database, false, true, new WriteTask(dao, entity, 0))).intValue();
    }

    /**
     * Builds the first day of a month at midnight local time; month is 1-based here, for example
     * month(2021, 3) gives 1 March 2021, which the preview prints as "Mar 2021".
     */
    private static Date month(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including time of day and milliseconds, so the date depends
        // only on year and month.
        c.clear();
        // Calendar months are 0-based, hence month - 1.
        c.set(year, month - 1, 1);
        return c.getTime();
    }

    /** A resume with its name and personal details; more sections are added by the tests. */
    private int resume(String name, String person) {
        // The name is also the title of the print job checked in
        // downloadPrintsAJobNamedAfterTheResume.
        ResumeEntity resume = new ResumeEntity();
        resume.name = name;
        resume.createdAt = new Date();
        resume.lastUpdatedAt = new Date();
        // The generated id ties the personal details row to this résumé and is what the tests pass
        // as "resume_id".
        int id = insert(db.getResumeDao(), resume);
        PersonalDetails details = new PersonalDetails();
        details.resumeId = id;
        details.name = person;
        // The only contact field filled; emptySectionsAndBlankFieldsAreLeftOut expects this text
        // and no other personal field.
        details.email = "jane@example.org";
        insert(db.getPersonalInfoDao(), details);
        return id;
    }

    private void work(int resumeId, String job, String company, String location, Date start, Date end, int order) {
        WorkExperience w = new WorkExperience();
        w.resumeId = resumeId;
        w.job = job;
        w.company = company;
        w.location = location;
        w.startDate = start;
        w.endDate = end;
        // A job with no end date is stored as current, which the preview prints as "Present".
        w.isCurrent = end == null;
        // order sets the position of the job within its section; lower comes first.
        w.order = order;
        insert(db.getWorkExperienceDao(), w);
    }

    /**
     * Starts the preview for one résumé and drives it through its lifecycle until it is visible,
     * so its page has been built.
     */
    private static ViewResumeActivity preview(int resumeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewResumeActivity.class)
                .putExtra("resume_id", resumeId);
        return Robolectric.buildActivity(ViewResumeActivity.class, intent).setup().get();
    }

    private static String shown(WebView view) {
        // Robolectric's WebView shadow records the data of the last loadDataWithBaseURL call; that
        // HTML is what the tests inspect.
        return Shadows.shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    /**
     * The template's custom tags, such as section-personal-details, are ordinary elements to
     * Jsoup, so the CSS selectors in the tests can match them by name.
     */
    private static Document page(ViewResumeActivity screen) {
        return Jsoup.parse(shown(screen.findViewById(R.id.webview_resume)));
    }

    /**
     * Text of each element matching the selector, in document order, so list assertions also check
     * the order of entries.
     */
    private static List<String> texts(Document page, String css) {
        List<String> out = new ArrayList<>();
        for (Element e : page.select(css)) out.add(e.text());
        return out;
    }

    /**
     * Reads a whole asset file as UTF-8 so the test can compare it with what the page embeds.
     */
    private static String asset(String path) throws Exception {
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void previewShowsTheResumeInTheChosenTemplate() throws Exception {
        // Two jobs, one education and one skill category with two skills give every checked
        // section at least one entry.
        int id = resume("Jane CV", "Jane Roe");
        // Order 0 and no end date: listed first and shown as "Mar 2021 - Present".
        work(id, "Android Developer", "Acme", "Berlin", month(2021, 3), null, 0);
        work(id, "Intern", "Globex", "Paris", month(2019, 1), month(2020, 6), 1);
        Education e = new Education();
        e.resumeId = id;
        e.course = "BSc Computing";
        e.university = "Open University";
        e.startDate = month(2015, 9);
        e.endDate = month(2018, 6);
        insert(db.getEducationDao(), e);
        SkillCategoryEntity category = new SkillCategoryEntity();
        category.resumeId = id;
        category.skillCategoryName = "Languages";
        // The category's row id links the two skills below to it.
        int categoryId = insert(db.getSkillCategoryDao(), category);
        String[] names = {"Java", "SQL"};
        for (int i = 0; i < names.length; i++) {
            SkillEntity skill = new SkillEntity();
            skill.resumeId = id;
            skill.skillCategoryId = categoryId;
            skill.skillName = names[i];
            // Skill order follows the array, so the page joins them as "Java, SQL".
            skill.order = i;
            insert(db.getSkillDao(), skill);
        }
        // Stored before the hub opens the preview, so the page is built with template 5.
        Screens.prefs().edit().putInt("resume_template", 5).commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewResumeDetailsActivity.class).putExtra("resume_id", id);
        ViewResumeDetailsActivity hub = Robolectric.buildActivity(ViewResumeDetailsActivity.class, intent).setup().get();
        hub.findViewById(R.id.button_view_resume).performClick();
        // The click only starts an intent; Screens.follow launches the activity it asked for.
        ViewResumeActivity screen = (ViewResumeActivity) Screens.follow(hub);

        Document page = page(screen);
        // The page must embed template 5's stylesheet; the asset text is trimmed so surrounding
        // whitespace does not break the match.
        assertTrue(page.html().contains(asset("resume_templates/resume_template_5/main/index.css").trim()));
        // Template 5 prints the person's name in capitals.
        assertEquals("JANE ROE", page.selectFirst("section-personal-details subsection-content-1").text());
        assertEquals(List.of("Android Developer", "Intern"),
                texts(page, "section-work-experiences subsection subsection-content-1"));
        // month(2019, 1) to month(2020, 6) prints as "Jan 2019 - Jun 2020"; a null end prints
        // "Present".
        assertEquals(List.of("Mar 2021 - Present", "Jan 2019 - Jun 2020"),
                texts(page, "section-work-experiences subsection subsection-content-3"));
        assertEquals(List.of("Open University"), texts(page, "section-educations subsection subsection-content-2"));
        assertEquals(List.of("Languages"), texts(page, "section-skills subsection subsection-content-1"));
        assertEquals(List.of("Java, SQL"), texts(page, "section-skills subsection subsection-content-2"));
        // The off-screen print view holds the same page.
        assertEquals(shown(screen.resumeWebView), shown(screen.printWebView));
    }

    @Test
    public void sampleDataCheckboxShowsTheSampleResumeInEveryTemplate() throws Exception {
        // A résumé with personal details only, so every other section on the page comes from the
        // sample data.
        ViewResumeActivity screen = preview(resume("Jane CV", "Jane Roe"));

        // The click stores the preference checked below and rebuilds the page; the sample person,
        // not Jane Roe, is then shown.
        screen.sampleDataCheckBox.checkBox.performClick();

        assertTrue(Screens.prefs().getBoolean("load_dummy_resume_data", false));
        Document page = page(screen);
        assertEquals("JOHN DOE", page.selectFirst("section-personal-details subsection-content-1").text());
        assertEquals("Acme Corporation", page.selectFirst("section-work-experiences subsection-content-2").text());
        assertEquals(shown(screen.resumeWebView), shown(screen.printWebView));
        // Every number the picker can store has template files behind it (a missing file reads as "{}").
        for (int template = 1; template <= 10; template++) {
            Screens.prefs().edit().putInt("resume_template", template).commit();
            // Builds the page for each stored template number directly, without waiting for the
            // web view.
            String html = screen.resumeLoader.buildHtml(true);
            assertFalse("template " + template, html.contains("{}"));
            // The sample data holds three skill categories, and each template must render all of
            // them.
            assertTrue("template " + template, Jsoup.parse(html).select("section-skills subsection").size() == 3);
        }
    }

    @Test
    public void downloadPrintsAJobNamedAfterTheResume() {
        ViewResumeActivity screen = preview(resume("Jane CV", "Jane Roe"));
        // The expected job name comes from this value, so the click waits until the background
        // load has set cachedHtml to the résumé name.
        Screens.waitFor(() -> screen.cachedHtml.equals("Jane CV"));
        // The system print service, standing in through Robolectric's system-service hook, records the jobs.
        List<String> jobs = new ArrayList<>();
        // A dynamic proxy implements IPrintManager: calls named print record their first argument,
        // the job name, and every call returns null.
        IPrintManager service = (IPrintManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IPrintManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("print")) jobs.add((String) args[0]);
                    return null;
                });
        // The activity's base context hands out this PrintManager, built on the proxy with user
        // and app ids 0, for PRINT_SERVICE.
        ShadowContextImpl context = Shadow.extract(screen.getBaseContext());
        context.setSystemService(Context.PRINT_SERVICE, new PrintManager(screen, service, 0, 0));

        screen.findViewById(R.id.button_download_resume).performClick();

        // Exactly one job, named after the résumé.
        assertEquals(List.of("Jane CV"), jobs);
    }

    @Test
    public void emptySectionsAndBlankFieldsAreLeftOut() {
        int id = resume("Jane CV", "Jane Roe");
        // A location of spaces only and no start date test the blank-field and missing-date cases.
        work(id, "Intern", "Globex", "  ", null, month(2020, 6), 0);
        // Template 2 is the one whose headings and tags are checked below.
        Screens.prefs().edit().putInt("resume_template", 2).commit();

        Document page = page(preview(id));

        // Sections without rows are still present as tags but have no children.
        for (String empty : new String[] {"section-educations", "section-projects", "section-skills", "section-achievements"}) {
            assertEquals(empty, 0, page.selectFirst(empty).childrenSize());
        }
        // Headings are printed only for sections that have content.
        assertFalse(page.text().contains("EDUCATION"));
        assertTrue(page.text().contains("WORK EXPERIENCE"));
        // No location: its slot is gone; no start date: the period is the end alone.
        assertNull(page.selectFirst("section-work-experiences subsection-content-4"));
        assertEquals("Jun 2020", page.selectFirst("section-work-experiences subsection-content-3").text());
        // Only the e-mail is filled: no job title, address or phone, so no separators.
        Element personal = page.selectFirst("section-personal-details");
        assertNull(personal.selectFirst("subsection-content-2"));
        assertNull(personal.selectFirst("subsection-content-6"));
        assertEquals("jane@example.org", personal.selectFirst("subsection-content-5").text());
        // Separators sit between filled personal fields, so with one field filled none is output.
        assertTrue(personal.select("middle-separator-1, middle-separator-2, bottom-separator-1, bottom-separator-2").isEmpty());
    }
}
