/*
 * Holds identity-verification form fields: nationality and country, a district with four address
 * lines, birth date and place, full, given and surname, ID type and info, and three ID image URLs.
 * Each private field has a get/set pair that stores or returns the value unchanged, with no
 * validation, trimming or cross-checking. String fields are null and id_type is 0 until set.
 * getParams returns null, so this bean builds no parameter map through that method.
 */
package com.dornebex.mark.model_kyc.model;

import com.dornebex.frame.BaseRequestBean;

import java.util.Map;

public class Kyc1RequestBean extends BaseRequestBean {

    private String nationality;
    private String user_id;
    private String country;
    /**
     * address_country is kept apart from country and nationality; setting one never updates the
     * others.
     */
    private String address_country;
    private String address_district;
    private String address_line1;
    private String address_line2;
    private String address_line3;
    private String address_line4;
    /**
     * Birth date is a plain String; its format is not checked here.
     */
    private String day_of_birth;
    /**
     * fullname is stored independently of givenname and surname; no accessor derives one from the
     * others.
     */
    private String fullname;
    private String gender;
    private String givenname;
    private String surname;
    /**
     * The only primitive field, so it has no unset state: an untouched bean and one set to 0 look
     * the same.
     */
    private int id_type;
    private String id_info;
    private String id_image_backside_url;
    private String id_image_face_url;
    private String place_of_birth;
    /**
     * Together with the backside and face URLs this makes three separate image fields; each must
     * be set on its own.
     */
    private String id_image_url;


        public String getNationality() {
            return this.nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getUser_id() {
            return this.user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCountry() {
            return this.country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getAddress_country() {
            return this.address_country;
        }

        public void setAddress_country(String address_country) {
            this.address_country = address_country;
        }

        public String getAddress_district() {
            return this.address_district;
        }

        public void setAddress_district(String address_district) {
            this.address_district = address_district;
        }

        public String getAddress_line1() {
            return this.address_line1;
        }

        public void setAddress_line1(String address_line1) {
            this.address_line1 = address_line1;
        }

        public String getAddress_line2() {
            return this.address_line2;
        }

        public void setAddress_line2(String address_line2) {
            this.address_line2 = address_line2;
        }

        public String getAddress_line3() {
            return this.address_line3;
        }

        public void setAddress_line3(String address_line3) {
            this.address_line3 = address_line3;
        }

        public String getAddress_line4() {
            return this.address_line4;
        }

        public void setAddress_line4(String address_line4) {
            this.address_line4 = address_line4;
        }

        public String getDay_of_birth() {
            return this.day_of_birth;
        }

        public void setDay_of_birth(String day_of_birth) {
            this.day_of_birth = day_of_birth;
        }

        public String getFullname() {
            return this.fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getGender() {
            return this.gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getGivenname() {
            return this.givenname;
        }

        public void setGivenname(String givenname) {
            this.givenname = givenname;
        }

        public String getSurname() {
            return this.surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public int getId_type() {
            return this.id_type;
        }

        public void setId_type(int id_type) {
            this.id_type = id_type;
        }

        public String getId_info() {
            return this.id_info;
        }

        public void setId_info(String id_info) {
            this.id_info = id_info;
        }

        public String getId_image_backside_url() {
            return this.id_image_backside_url;
        }

        public void setId_image_backside_url(String id_image_backside_url) {
            this.id_image_backside_url = id_image_backside_url;
        }

        public String getId_image_face_url() {
            return this.id_image_face_url;
        }

        public void setId_image_face_url(String id_image_face_url) {
            this.id_image_face_url = id_image_face_url;
        }

        public String getPlace_of_birth() {
            return this.place_of_birth;
        }

        public void setPlace_of_birth(String place_of_birth) {
            this.place_of_birth = place_of_birth;
        }

        public String getId_image_url() {
            return this.id_image_url;
        }

        public void setId_image_url(String id_image_url) {
            this.id_image_url = id_image_url;
        }

    /**
     * Any caller of this override gets null rather than a map and must handle that.
     */
    @Override
    public Map<String, Object> getParams() {
        return null;
    }
}
