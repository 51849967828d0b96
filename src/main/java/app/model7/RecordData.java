package app.model7;

import app.owner.OwnerInfo;

public final class RecordData {
	public String mosd;

	public String model;

	public String index;

	public String name;

	public String phoneNumber;

	public String place;

	public OwnerInfo carOwner;

	public String status;

	public String note;

	/** The badge count that the message carries, as sent. */
	public String label;

	/** The notification's icon and image, as the message gives them. */
	public NotificationContent content;

}
