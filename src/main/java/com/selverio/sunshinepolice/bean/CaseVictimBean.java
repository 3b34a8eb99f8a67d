/*
 * Holds the details of one accepted case as text fields and three nested lists: XIANYIRENBean
 * entries, each carrying its own XYRCSBean list of description, title and URL; CaseProgressBean
 * entries of time, title and URL; and NoteBean entries of name, title and URL. The shape mirrors
 * CaseCriminalBean, but each nested class is declared here and is a distinct type. All classes are
 * Serializable with fixed serialVersionUIDs, and accessors only store and return values.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 受案详情
 *
 */
public class CaseVictimBean implements Serializable {

	/**
	 * Held constant so instances serialized earlier still read back; change it only when the
	 * stored form should stop being compatible.
	 */
	private static final long serialVersionUID = -2145433436425462587L;

	private String SearchTime;

	public String getSearchTime() {
		return SearchTime;
	}

	public void setSearchTime(String searchTime) {
		// Assigns the capitalized field directly, which works because the parameter name differs
		// in case.
		SearchTime = searchTime;
	}

	/**
	 * All String fields default to null; nothing here fills in blanks, so displays must handle
	 * absent values.
	 */
	private String Name;
	private String Gender;
	private String IdNumber;
	private String CaseName;
	private String CaseAction;
	private String CaseNumber;
	private String CaseSourse;
	private String CallTime;
	private String CAPolice;
	private String PoliceTime;
	private String BAPolice;
	private String Phone;
	private String UnitName;
	private String Address;
	/**
	 * Unlike the other fields, strCase starts lower-case, while its accessors are still getStrCase
	 * and setStrCase.
	 */
	private String strCase;
	/**
	 * Lists start null and setters keep the caller's reference, so shared edits show through and
	 * null checks are needed before iterating.
	 */
	private List<XIANYIRENBean> XIANYIREN;
	private List<CaseProgressBean> CaseProgress;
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

	public String getCaseNumber() {
		return CaseNumber;
	}

	public void setCaseNumber(String CaseNumber) {
		this.CaseNumber = CaseNumber;
	}

	public String getCaseSourse() {
		return CaseSourse;
	}

	public void setCaseSourse(String CaseSourse) {
		this.CaseSourse = CaseSourse;
	}

	public String getCallTime() {
		return CallTime;
	}

	public void setCallTime(String CallTime) {
		this.CallTime = CallTime;
	}

	public String getCAPolice() {
		return CAPolice;
	}

	public void setCAPolice(String CAPolice) {
		this.CAPolice = CAPolice;
	}

	public String getPoliceTime() {
		return PoliceTime;
	}

	public void setPoliceTime(String PoliceTime) {
		this.PoliceTime = PoliceTime;
	}

	public String getBAPolice() {
		return BAPolice;
	}

	public void setBAPolice(String BAPolice) {
		this.BAPolice = BAPolice;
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
		return strCase;
	}

	public void setStrCase(String strCase) {
		this.strCase = strCase;
	}

	public List<XIANYIRENBean> getXIANYIREN() {
		return XIANYIREN;
	}

	public void setXIANYIREN(List<XIANYIRENBean> XIANYIREN) {
		this.XIANYIREN = XIANYIREN;
	}

	public List<CaseProgressBean> getCaseProgress() {
		return CaseProgress;
	}

	public void setCaseProgress(List<CaseProgressBean> CaseProgress) {
		this.CaseProgress = CaseProgress;
	}

	public List<NoteBean> getNote() {
		return Note;
	}

	public void setNote(List<NoteBean> Note) {
		this.Note = Note;
	}

	/**
	 * Three levels deep: the bean holds XIANYIREN, each entry holds XYRCS, and each of those holds
	 * Des, Title and Url; reaching a URL takes two indexes, e.g.
	 * getXIANYIREN().get(0).getXYRCS().get(0).getUrl().
	 */
	public static class XIANYIRENBean implements Serializable {

		private static final long serialVersionUID = -5538734211642232915L;
		private String XYRName;
		private String XYRState;
		private List<XYRCSBean> XYRCS;

		public String getXYRName() {
			return XYRName;
		}

		public void setXYRName(String XYRName) {
			this.XYRName = XYRName;
		}

		public String getXYRState() {
			return XYRState;
		}

		public void setXYRState(String XYRState) {
			this.XYRState = XYRState;
		}

		public List<XYRCSBean> getXYRCS() {
			return XYRCS;
		}

		public void setXYRCS(List<XYRCSBean> XYRCS) {
			this.XYRCS = XYRCS;
		}

		/**
		 * Same fields as CaseCriminalBean.CaseStateBean but a separate type, so values must be
		 * copied field by field to convert between them.
		 */
		public static class XYRCSBean implements Serializable {

			private static final long serialVersionUID = 1608499345647212030L;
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
	}

	/**
	 * ProgressTime is plain text and nothing here sorts the entries, so their order is the order
	 * the list was given in.
	 */
	public static class CaseProgressBean implements Serializable {

		private static final long serialVersionUID = 9116341608147748316L;
		private String ProgressTime;
		private String Title;
		private String Url;

		public String getProgressTime() {
			return ProgressTime;
		}

		public void setProgressTime(String ProgressTime) {
			this.ProgressTime = ProgressTime;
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
	 * Identical in shape to CaseCriminalBean.NoteBean, yet the two types are not assignable to
	 * each other.
	 */
	public static class NoteBean implements Serializable {

		private static final long serialVersionUID = 5793499476101795436L;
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
