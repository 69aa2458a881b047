package app.database.entity;

import java.util.Date;

/** The row of personal_details_table that belongs to one resume. */
public class PersonalDetails {
    public int id;
    public int resumeId;
    public String name;
    public String email;
    public String phone;
    public String address;
    public String website;
    public String linkedInProfileUrl;
    public String githubProfileUrl;
    public String gender;
    public Date dateOfBirth;
}
