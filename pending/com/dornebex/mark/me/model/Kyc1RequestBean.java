/*
 * Request model gathering one user's personal and document details: nationality, an integer
 * document type and number, gender, birth details, name parts, a four-line address with country
 * and district, and URLs for three document images. Every field is public and also has a matching
 * getter and setter, so callers may fill it either way. The class itself runs no validation and
 * links no field to another.
 */
package com.dornebex.mark.me.model;

import com.dornebex.mark.base.model.BaseRequestBean;

import java.util.Map;

public class Kyc1RequestBean extends BaseRequestBean {
    public String nationality;//国籍
    /**
     * The only int field, so it defaults to 0 when never set. Its code meanings are not defined in
     * this class.
     */
    public int id_type;
    public String id_info;// 证件号码
    /**
     * Held apart from nationality and address_country. Nothing here checks that these three agree,
     * so each must be set on its own.
     */
    public String country;
    public String gender;
    /**
     * Four free-form lines make up the street address. Any of them may stay null, since nothing in
     * this class requires them.
     */
    public String address_line1;
    public String address_line2;
    public String address_line3;
    public String address_line4;
    /**
     * Country and district complete the address lines above and are stored as plain strings with
     * no lookup against a list.
     */
    public String address_country;
    public String address_district;
    public String place_of_birth;// 出生国家地址
    /**
     * Kept as a string, so its format is whatever the caller puts in; no parsing or range check
     * happens here.
     */
    public String day_of_birth;// 生日
    /**
     * Set by the caller. Nothing in this class fills it from a session or from the other fields.
     */
    public String user_id;
    /**
     * fullname is stored separately from surname and givenname. Nothing here builds one from the
     * others, so callers must keep the three consistent.
     */
    public String fullname;
    public String surname;
    /**
     * The three image fields hold URL strings, not image data, so the images must already be
     * reachable at those addresses before this request is filled.
     */
    public String id_image_face_url;//脸部照片url
    public String id_image_url;//正面照片url
    public String id_image_backside_url;//背面照片url
    public String givenname;

    public String getAddress_country() {
        return address_country;
    }

    public String getAddress_district() {
        return address_district;
    }

    public String getAddress_line1() {
        return address_line1;
    }

    public String getAddress_line2() {
        return address_line2;
    }

    public String getAddress_line3() {
        return address_line3;
    }

    public String getAddress_line4() {
        return address_line4;
    }

    public String getCountry() {
        return country;
    }

    public String getDay_of_birth() {
        return day_of_birth;
    }

    public String getFullname() {
        return fullname;
    }

    public String getGender() {
        return gender;
    }

    public String getGivenname() {
        return givenname;
    }

    public String getId_image_backside_url() {
        return id_image_backside_url;
    }

    public String getId_image_face_url() {
        return id_image_face_url;
    }

    public String getId_image_url() {
        return id_image_url;
    }

    public String getId_info() {
        return id_info;
    }

    public int getId_type() {
        return id_type;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPlace_of_birth() {
        return place_of_birth;
    }

    public String getSurname() {
        return surname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAddress_country(String address_country) {
        this.address_country = address_country;
    }

    public void setAddress_district(String address_district) {
        this.address_district = address_district;
    }

    public void setAddress_line1(String address_line1) {
        this.address_line1 = address_line1;
    }

    public void setAddress_line2(String address_line2) {
        this.address_line2 = address_line2;
    }

    public void setAddress_line3(String address_line3) {
        this.address_line3 = address_line3;
    }

    public void setAddress_line4(String address_line4) {
        this.address_line4 = address_line4;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDay_of_birth(String day_of_birth) {
        this.day_of_birth = day_of_birth;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGivenname(String givenname) {
        this.givenname = givenname;
    }

    public void setId_image_backside_url(String id_image_backside_url) {
        this.id_image_backside_url = id_image_backside_url;
    }

    public void setId_image_face_url(String id_image_face_url) {
        this.id_image_face_url = id_image_face_url;
    }

    public void setId_image_url(String id_image_url) {
        this.id_image_url = id_image_url;
    }

    public void setId_info(String id_info) {
        this.id_info = id_info;
    }

    public void setId_type(int id_type) {
        this.id_type = id_type;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPlace_of_birth(String place_of_birth) {
        this.place_of_birth = place_of_birth;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public Map<String, Object> getParams() {
        return null;
    }
}
