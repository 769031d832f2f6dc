/*
 * Holds the smaller gift record used inside messages, stored by Realm and filled by Gson like
 * Gift. fromGift and toGift convert between the two classes through their short-named accessors.
 * Because the two classes use different letters for the same field, each call pairs a getter with
 * the setter that matches it by field.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.hy;

import java.io.Serializable;

/**
 * description：直播间消息内的礼物实体
 */
public class GiftInMsg extends RealmObject implements hy,Serializable{
	@SerializedName("id")
	public String id;
	@SerializedName("src")
	public String src;
	@SerializedName("name")
	public String name;
	@SerializedName("price")
	public int price;
	@SerializedName("anim_type")
	public String animType;

	@SerializedName("special_zip")
	public String specialZip;
	@SerializedName("special_zip_md5")
	public String specialZipMd5;
	@SerializedName("frame_zip")
	public String frameZip;
	@SerializedName("frame_zip_md5")
	public String frameZipMd5;
	@SerializedName("frame_num")
	public String frameNum;

	/**
	 * gift must not be null. Copies id, name, price, image (into src), animType, both zips, both
	 * md5 values and frameNum; desc, multi, multiAmount, type, tag, tips and kesong have no
	 * counterpart here.
	 */
	public static GiftInMsg fromGift(Gift gift){
		GiftInMsg msg=new GiftInMsg();
		msg.a(gift.a());
		msg.b(gift.d());
		msg.a(gift.aO_());
		msg.c(gift.b());
		msg.d(gift.g());
		msg.e(gift.k());
		msg.f(gift.l());
		msg.g(gift.m());
		msg.h(gift.n());
		msg.i(gift.o());
		return msg;
	}

	/**
	 * Only id, name, price, src (as image) and animType are carried over. The new Gift's zip, md5,
	 * frameNum and remaining fields stay null or 0.
	 */
	public static Gift toGift(GiftInMsg msg){
		Gift gift=new Gift();
		gift.a(msg.a());
		gift.c(msg.b());
		gift.a(msg.d());
		gift.b(msg.aN_());
		gift.f(msg.e());
		return gift;
	}

	@Override
	public String a() {
		return this.id;
	}

	/**
	 * Overloaded with a(String): an int sets price and a String sets id. d() returns price.
	 */
	@Override
	public void a(int price) {
		this.price = price;
	}

	@Override
	public void a(String id) {
		this.id = id;
	}

	@Override
	public String aN_() {
		return this.src;
	}

	@Override
	public String b() {
		return this.name;
	}

	@Override
	public void b(String name) {
		this.name = name;
	}

	@Override
	public void c(String src) {
		this.src = src;
	}

	@Override
	public int d() {
		return this.price;
	}

	/**
	 * From d(String) through i(String), each setter writes the field that the next letter's getter
	 * returns: d(String) sets animType and e() returns it.
	 */
	@Override
	public void d(String animType) {
		this.animType = animType;
	}

	@Override
	public String e() {
		return animType;
	}

	@Override
	public void e(String specialZip) {
		this.specialZip = specialZip;
	}

	@Override
	public String f() {
		return specialZip;
	}

	@Override
	public void f(String specialZipMd5) {
		this.specialZipMd5 = specialZipMd5;
	}

	@Override
	public String g() {
		return specialZipMd5;
	}

	@Override
	public void g(String frameZip) {
		this.frameZip = frameZip;
	}

	@Override
	public String h() {
		return frameZip;
	}

	@Override
	public void h(String frameZipMd5) {
		this.frameZipMd5 = frameZipMd5;
	}

	@Override
	public String i() {
		return frameZipMd5;
	}

	@Override
	public void i(String frameNum) {
		this.frameNum = frameNum;
	}

	@Override
	public String j() {
		return frameNum;
	}

}
