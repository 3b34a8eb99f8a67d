/*
 * Holds the details of one criminal case as plain text fields, plus two lists of nested records:
 * CaseStateBean entries, each with a description, title and URL, and NoteBean entries with a name,
 * title and URL. Every class here is Serializable with its own fixed serialVersionUID, and nothing
 * is computed; getters and setters only store and return values and references.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 刑事案件
 */
public class CaseCriminalBean implements Serializable {
	/**
	 * Keep this value unchanged while the field set stays compatible; changing it makes instances
	 * written earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4481608449660325420L;
	private String SearchTime;

	public String getSearchTime() {
		return SearchTime;
	}

	public void setSearchTime(String searchTime) {
		// The parameter is lower-case, so the bare assignment writes the capitalized field without
		// needing this.
		SearchTime = searchTime;
	}
	/**
	 * Field names start with a capital letter while their accessors follow the usual getX pattern,
	 * so getName returns Name.
	 */
	private String Name;
	private String Gender;
	private String IdNumber;
	private String CaseName;
	private String CaseAction;
	private String Law;
	private String CaseNumber;
	private String PoliceName;
	private String Phone;
	private String UnitName;
	private String Address;
	private String StrCase;
	/**
	 * Both lists start as null and their setters keep the passed reference, so a caller that later
	 * edits its list also changes this bean; check for null before iterating.
	 */
	private List<CaseStateBean> CaseState;
	private List<NoteBean> Note;

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public String getGender() {
		return Gender;
	}

	public void setGender(String Gender) {
		this.Gender = Gender;
	}

	public String getIdNumber() {
		return IdNumber;
	}

	public void setIdNumber(String IdNumber) {
		this.IdNumber = IdNumber;
	}

	public String getCaseName() {
		return CaseName;
	}

	public void setCaseName(String CaseName) {
		this.CaseName = CaseName;
	}

	public String getCaseAction() {
		return CaseAction;
	}

	public void setCaseAction(String CaseAction) {
		this.CaseAction = CaseAction;
	}

	public String getLaw() {
		return Law;
	}

	public void setLaw(String Law) {
		this.Law = Law;
	}

	public String getCaseNumber() {
		return CaseNumber;
	}

	public void setCaseNumber(String CaseNumber) {
		this.CaseNumber = CaseNumber;
	}

	public String getPoliceName() {
		return PoliceName;
	}

	public void setPoliceName(String PoliceName) {
		this.PoliceName = PoliceName;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String Phone) {
		this.Phone = Phone;
	}

	public String getUnitName() {
		return UnitName;
	}

	public void setUnitName(String UnitName) {
		this.UnitName = UnitName;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String Address) {
		this.Address = Address;
	}

	public String getStrCase() {
		return StrCase;
	}

	public void setStrCase(String StrCase) {
		this.StrCase = StrCase;
	}

	public List<CaseStateBean> getCaseState() {
		return CaseState;
	}

	public void setCaseState(List<CaseStateBean> CaseState) {
		this.CaseState = CaseState;
	}

	public List<NoteBean> getNote() {
		return Note;
	}

	public void setNote(List<NoteBean> Note) {
		this.Note = Note;
	}

	/**
	 * Static nested, so it can be built without a CaseCriminalBean instance.
	 */
	public static class CaseStateBean implements Serializable {
		private static final long serialVersionUID = -4948350117784688598L;
		private String Des;
		private String Title;
		private String Url;

		public String getDes() {
			return Des;
		}

		public void setDes(String Des) {
			this.Des = Des;
		}

		public String getTitle() {
			return Title;
		}

		public void setTitle(String Title) {
			this.Title = Title;
		}

		public String getUrl() {
			return Url;
		}

		public void setUrl(String Url) {
			this.Url = Url;
		}
	}

	/**
	 * A separate class from CaseVictimBean.NoteBean despite having the same fields, so a list of
	 * one cannot be assigned to a variable of the other.
	 */
	public static class NoteBean implements Serializable {
		private static final long serialVersionUID = 5044875331032322818L;
		private String NoteName;
		private String NoteTitle;
		private String NoteUrl;

		public String getNoteName() {
			return NoteName;
		}

		public void setNoteName(String NoteName) {
			this.NoteName = NoteName;
		}

		public String getNoteTitle() {
			return NoteTitle;
		}

		public void setNoteTitle(String NoteTitle) {
			this.NoteTitle = NoteTitle;
		}

		public String getNoteUrl() {
			return NoteUrl;
		}

		public void setNoteUrl(String NoteUrl) {
			this.NoteUrl = NoteUrl;
		}
	}
}
