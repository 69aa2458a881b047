package app.resume.sections;

/**
 * The name the list and details screens, the list adapter and the row tasks give a section's data
 * source. It adds nothing to {@link ResumeSection}: every implementation (ResumeSectionProvider,
 * ResumeHelper for resumes, SkillDataSource for the skills of one category) serves exactly those methods.
 */
public interface ResumeDataSource extends ResumeSection {
}
